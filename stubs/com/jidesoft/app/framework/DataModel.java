// Stand-in host, see README.
package com.jidesoft.app.framework;

public class DataModel {
    private boolean dirty;

    public boolean isDirty() {
        return dirty;
    }

    public void setDirty(boolean dirty) {
        this.dirty = dirty;
    }

    public String getName() {
        return "Untitled";
    }
}
