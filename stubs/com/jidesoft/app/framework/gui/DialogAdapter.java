// Stand-in host, see README.
package com.jidesoft.app.framework.gui;

public class DialogAdapter implements DialogListener {
    public void dialogShowing(DialogEvent e) {
    }
}
