package com.daltevex.selection;

/**
 * A selection of one value that can be changed and listened to.
 */
public interface MutableSingleSelection<T> {
    T getSelected();

    void setSelected(T selected);

    void addSingleSelectionListener(SingleSelectionListener<T> listener);

    void removeSingleSelectionListener(SingleSelectionListener<T> listener);
}
