package com.daltevex.selection;

import com.daltevex.selection.implementation.SingleSelectionEvent;

import java.util.EventListener;

/**
 * Told each time a single selection is set.
 */
public interface SingleSelectionListener<T> extends EventListener {
    void selectionChanged(SingleSelectionEvent<T> event);
}
