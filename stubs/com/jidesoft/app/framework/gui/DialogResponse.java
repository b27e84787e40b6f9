// Stand-in host, see README.
package com.jidesoft.app.framework.gui;

/** What a dialog answered; the value stays null when it was cancelled. */
public class DialogResponse {
    private Object value;

    /** The stand-in keeps only the value, not the response type. */
    public DialogResponse(int responseType) {
    }

    public Object getValue() {
        return value;
    }

    public void setValue(Object value) {
        this.value = value;
    }
}
