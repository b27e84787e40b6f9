// Stand-in host, see README.
package com.jidesoft.app.framework.gui;

import java.awt.Window;
import java.util.EventObject;

public class DialogEvent extends EventObject {
    public DialogEvent(Window dialog) {
        super(dialog);
    }

    public Window getDialog() {
        return (Window) getSource();
    }
}
