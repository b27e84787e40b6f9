/*
 * Checks that the View menu's copy item copies the front view's selected text to the system
 * clipboard and turns on and off with that view's own "copy" action. With every view closed, it
 * must be disabled and throw IllegalArgumentException when its action is run directly.
 */
package com.daltevex.jdaf;

import static com.daltevex.Gui.*;
import static org.junit.jupiter.api.Assertions.*;

import com.daltevex.example.ExampleApplication;

import java.awt.Toolkit;
import java.awt.datatransfer.DataFlavor;
import java.awt.event.ActionEvent;
import java.nio.file.Path;

import javax.swing.*;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class DataViewPaneActionTest {
    @Test
    void copiesFromTheFrontViewMirrorsItsStateAndThrowsWithoutOne(@TempDir Path dir) throws Exception {
        ExampleApplication application = new ExampleApplication();
        run(application, file(dir, "one.txt", "first"), file(dir, "two.txt", "second"));
        JMenuItem copy = menuItem(application, "Copy from Front View");
        assertTrue(copy.isEnabled());
        JTextArea front = frontText(application);
        onEdt(front::selectAll);
        click(application, "Copy from Front View");
        // The X clipboard is taken over asynchronously.
        waitFor(() -> {
            try {
                return front.getText().equals(Toolkit.getDefaultToolkit().getSystemClipboard().getData(DataFlavor.stringFlavor));
            }
            catch (Exception e) {
                return false;
            }
        });

        // The enabled state is asserted right after each toggle with no event-thread round trip,
        // so mirroring must be immediate.
        Action viewCopy = frontView(application).getActionMap().get("copy");
        viewCopy.setEnabled(false);
        assertFalse(copy.isEnabled());
        viewCopy.setEnabled(true);
        assertTrue(copy.isEnabled());

        // Two Close clicks close both opened files, leaving no front view.
        click(application, "Close");
        click(application, "Close");
        assertFalse(copy.isEnabled());
        assertThrows(IllegalArgumentException.class, () -> copy.getAction().actionPerformed(new ActionEvent(copy, 0, "copy")));
    }
}
