// Stand-in host, see README.
package com.jidesoft.app.framework.gui;

import java.util.EventListener;

public interface DataViewListener extends EventListener {
    void dataViewActivated(DataViewEvent event);

    void dataViewDeactivated(DataViewEvent event);
}
