// Stand-in host, see README.
package com.jidesoft.app.framework.gui;

import java.util.EventListener;

public interface DialogListener extends EventListener {
    void dialogShowing(DialogEvent e);
}
