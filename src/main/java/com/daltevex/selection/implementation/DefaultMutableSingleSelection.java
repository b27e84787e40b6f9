package com.daltevex.selection.implementation;

import com.daltevex.selection.MutableSingleSelection;
import com.daltevex.selection.SingleSelectionListener;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Holds one value and tells its listeners each time it is set, so that views of it stay in step
 * even when the same value is set again.
 */
public class DefaultMutableSingleSelection<T> implements MutableSingleSelection<T> {
    private final List<SingleSelectionListener<T>> listeners = new CopyOnWriteArrayList<SingleSelectionListener<T>>();
    private T selected;

    public DefaultMutableSingleSelection(T selected) {
        this.selected = selected;
    }

    public T getSelected() {
        return selected;
    }

    public void setSelected(T selected) {
        this.selected = selected;
        SingleSelectionEvent<T> event = new SingleSelectionEvent<T>(this, selected);
        for (SingleSelectionListener<T> listener : listeners) {
            listener.selectionChanged(event);
        }
    }

    public void addSingleSelectionListener(SingleSelectionListener<T> listener) {
        listeners.add(listener);
    }

    public void removeSingleSelectionListener(SingleSelectionListener<T> listener) {
        listeners.remove(listener);
    }
}
