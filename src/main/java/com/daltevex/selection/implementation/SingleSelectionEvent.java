package com.daltevex.selection.implementation;

import java.util.EventObject;

/**
 * Carries the value a single selection has just been set to.
 */
public class SingleSelectionEvent<T> extends EventObject {
    private final T currentSelection;

    public SingleSelectionEvent(Object source, T currentSelection) {
        super(source);
        this.currentSelection = currentSelection;
    }

    public T getCurrentSelection() {
        return currentSelection;
    }
}
