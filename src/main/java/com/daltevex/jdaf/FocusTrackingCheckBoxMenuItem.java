/*
 * A check box menu item that shows whether the active data view's single selection equals a fixed
 * value and sets it when clicked. A subclass supplies the selection for a given data view.
 * Activation and deactivation events from the application move the item's listener from the old
 * selection to the new one. The item stays disabled while no selection is attached.
 */
package com.daltevex.jdaf;

import com.jidesoft.app.framework.DataView;
import com.jidesoft.app.framework.gui.DataViewAdapter;
import com.jidesoft.app.framework.gui.DataViewEvent;
import com.jidesoft.app.framework.gui.GUIApplication;
import com.daltevex.selection.MutableSingleSelection;
import com.daltevex.selection.SingleSelectionListener;
import com.daltevex.selection.implementation.SingleSelectionEvent;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.Action;
import javax.swing.JCheckBoxMenuItem;

/**
 * An abstract checkbox menu item tracking a single selection of data view (such as chart or table).
 *
 */
public abstract class FocusTrackingCheckBoxMenuItem<T> extends JCheckBoxMenuItem {
    /**
     * Null whenever no data view is active or the subclass returned no selection.
     */
    private MutableSingleSelection<T> selection;
    private final T value;

    /**
     * Keeps the check mark in step with changes made elsewhere; the current selection must be
     * non-null, since equals is called on it.
     */
    private final SingleSelectionListener<T> selectionListener = new SingleSelectionListener<T>() {
        public void selectionChanged(SingleSelectionEvent<T> event) {
            setSelected(event.getCurrentSelection().equals(value));
        }
    };

    /**
     * May return null, which leaves the item disabled.
     */
    protected abstract MutableSingleSelection<T> getSelection(DataView dataView);

    public FocusTrackingCheckBoxMenuItem(Action action, final T value, final T alternateValue, GUIApplication application) {
        super(action);
        this.value = value;
        application.addDataViewListener(new DataViewAdapter() {
            public void dataViewActivated(DataViewEvent event) {
                updateSelection(event.getDataView());
            }

            public void dataViewDeactivated(DataViewEvent event) {
                updateSelection(null);
            }
        });

        addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                if (selection != null) {
                    // Swing toggles the check state before firing, so with value "Log" and
                    // alternate "Linear", checking sets "Log" and unchecking sets "Linear".
                    selection.setSelected(isSelected() ? value : alternateValue);
                }
            }
        });

        // Stays disabled until a data view with a selection is activated.
        setEnabled(false);
    }

    private void updateSelection(DataView dataView) {
        MutableSingleSelection<T> newSelection = null;
        if (dataView != null) {
            newSelection = getSelection(dataView);
        }

        // Identity check: reactivating a view that has the same selection does nothing, so the
        // listener is never added twice.
        if (newSelection != selection) {
            // remove from old selection
            if (selection != null) {
                setEnabled(false);
                selection.removeSingleSelectionListener(selectionListener);
            }
            selection = newSelection;

            // add to new selection
            if (selection != null) {
                selection.addSingleSelectionListener(selectionListener);
                // The listener only reports later changes, so the check mark is synced here; the
                // selected value must be non-null.
                setSelected(selection.getSelected().equals(value));
                setEnabled(true);
            }
        }
    }
}
