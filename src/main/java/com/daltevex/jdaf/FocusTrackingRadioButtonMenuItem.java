/*
 * A radio menu item labelled with a fixed value that is checked while the active data view's
 * single selection equals that value, and that sets the selection to the value when clicked. A
 * subclass maps a data view to its selection and can veto enabling. Data view activation and
 * deactivation events from the application move the listener between selections. The item stays
 * disabled without a selection.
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

import javax.swing.JRadioButtonMenuItem;

/**
 * A radio button menu item tracking a single selection of data view (such as chart or table).
 *
 */
public abstract class FocusTrackingRadioButtonMenuItem<T> extends JRadioButtonMenuItem {
    private MutableSingleSelection<T> selection;
    private final T value;
    private GUIApplication application;

    /**
     * Mirrors outside changes; the current selection must be non-null, since equals is called on
     * it.
     */
    private final SingleSelectionListener<T> selectionListener = new SingleSelectionListener<T>() {
        public void selectionChanged(SingleSelectionEvent<T> event) {
            setSelected(event.getCurrentSelection().equals(value));
        }
    };

    protected abstract MutableSingleSelection<T> getSelection(DataView dataView);

    public FocusTrackingRadioButtonMenuItem(final T value, GUIApplication application) {
        // The label is value.toString(), so value must be non-null.
        super(value.toString());
        this.value = value;
        this.application = application;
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
                    // Always sets this item's value; unlike the check box item, there is no
                    // alternate value to fall back to.
                    selection.setSelected(value);
                }
            }
        });

        setEnabled(false);
    }

    private void updateSelection(DataView dataView) {
        MutableSingleSelection<T> newSelection = null;
        if (dataView != null) {
            newSelection = getSelection(dataView);
        }

        // Identity comparison, so reactivating a view with the same selection keeps the single
        // existing listener.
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
                // Syncs the mark at once, because the listener only fires on later changes.
                setSelected(selection.getSelected().equals(value));
                // A subclass can keep the item disabled even when a selection is attached; the
                // veto is asked only at this point.
                setEnabled(!vetoEnable());
            }
        }
    }

    public GUIApplication getApplication() {
        return application;
    }

    protected boolean vetoEnable() {
        // The default allows enabling whenever a selection is attached.
        return false;
    }
}
