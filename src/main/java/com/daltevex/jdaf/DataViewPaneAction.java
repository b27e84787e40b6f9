package com.daltevex.jdaf;

import com.jidesoft.app.framework.gui.DataViewEvent;
import com.jidesoft.app.framework.gui.DataViewPane;
import com.jidesoft.app.framework.gui.actions.ActiveStateAction;

import java.awt.event.ActionEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.Action;

/**
 * An action which can be added to the menu bar or tool bar. It will track for focus and delegate <code>actionPerformed(ActionEvent)</code>
 * to the active data view.
 *
 */
public class DataViewPaneAction extends ActiveStateAction {
    private String actionName;

    private Action delegateAction;
    /**
     * Re-evaluates the enabled state on any property change of the delegate, so this action keeps
     * mirroring the delegate's enabled flag.
     */
    private PropertyChangeListener delegateListener = new PropertyChangeListener() {
        public void propertyChange(PropertyChangeEvent evt) {
            updateEnabled();
        }
    };

    /**
     * Create a new action.
     *
     * @param name        the name of the action.
     */
    public DataViewPaneAction(String name) {
        this.actionName = name;
        // Runs while delegateAction is still null, so the action starts disabled until a front
        // view supplies an action under this name.
        updateEnabled();
        updateDelegate();
    }

    public void dataViewActivated(DataViewEvent dataViewEvent) {
        super.dataViewActivated(dataViewEvent);
        updateDelegate();
    }

    /**
     * Looks the action up afresh in the front view rather than using delegateAction. With no front
     * view, or no entry under this name, it throws instead of doing nothing.
     */
    public void actionPerformedDetached(ActionEvent e) {
        Action action = getFrontAction();
        if (action != null) {
            action.actionPerformed(e);
        }
        else {
            throw new IllegalArgumentException("Could not find action " + actionName);
        }
    }

    private Action getFrontAction() {
        DataViewPane dataViewPane = (DataViewPane) getFrontDataView();
        if (dataViewPane != null) {
            // The action name is the key into the view's ActionMap; a view without that key gives
            // null.
            return dataViewPane.getActionMap().get(actionName);
        }
        return null;
    }

    private void updateEnabled() {
        setEnabled(delegateAction != null && delegateAction.isEnabled());
    }

    private void updateDelegate() {
        setDelegateAction(getFrontAction());
    }

    /**
     * Direct delegate to another Action. Normally, it will track focus and set the delegate automatically. You can
     * set a delegate explicitly as well.
     *
     * @param delegateAction the action to delegate to, or null.
     */
    public void setDelegateAction(Action delegateAction) {
        // Passing the current delegate again does nothing. Otherwise the listener moves from the
        // old delegate to the new one, so at most one delegate is ever listened to.
        if (this.delegateAction != delegateAction) {
            if (this.delegateAction != null) {
                this.delegateAction.removePropertyChangeListener(delegateListener);
            }
            this.delegateAction = delegateAction;
            if (delegateAction != null) {
                delegateAction.addPropertyChangeListener(delegateListener);
            }
            updateEnabled();
        }
    }

}
