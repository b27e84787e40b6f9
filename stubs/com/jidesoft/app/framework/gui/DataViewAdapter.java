// Stand-in host, see README.
package com.jidesoft.app.framework.gui;

public class DataViewAdapter implements DataViewListener {
    public void dataViewActivated(DataViewEvent event) {
    }

    public void dataViewDeactivated(DataViewEvent event) {
    }
}
