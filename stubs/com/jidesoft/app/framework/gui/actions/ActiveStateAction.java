// Stand-in host, see README.
package com.jidesoft.app.framework.gui.actions;

import com.jidesoft.app.framework.DataView;
import com.jidesoft.app.framework.gui.*;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

/**
 * An action that follows the front data view once added as a DataViewListener; it is disabled
 * while no view is in front.
 */
public abstract class ActiveStateAction extends AbstractAction implements DataViewListener {
    private DataView frontDataView;

    public DataView getFrontDataView() {
        return frontDataView;
    }

    public void dataViewActivated(DataViewEvent event) {
        frontDataView = event.getDataView();
    }

    public void dataViewDeactivated(DataViewEvent event) {
        frontDataView = null;
        setEnabled(false);
    }

    public void actionPerformed(ActionEvent e) {
        actionPerformedDetached(e);
    }

    public abstract void actionPerformedDetached(ActionEvent e);
}
