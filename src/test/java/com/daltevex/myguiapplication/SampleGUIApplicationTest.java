/*
 * Drives SampleGUIApplication through opening two files, editing, Save, Save As and Open. It then
 * checks that a second instance run with no arguments opens no document at all.
 */
package com.daltevex.myguiapplication;

import static com.daltevex.Gui.*;
import static org.junit.jupiter.api.Assertions.*;

import java.awt.Dimension;
import java.io.File;
import java.nio.file.*;

import javax.swing.*;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class SampleGUIApplicationTest {
    @Test
    void opensEditsSavesAndSavesAsTextFiles(@TempDir Path dir) throws Exception {
        SampleGUIApplication application = new SampleGUIApplication();
        File copy = dir.resolve("copy.txt").toFile();
        // Dialogs take the answers in order: Save As gets copy, then Open gets the array, while
        // Save writes in place and asks nothing.
        answerFileDialogs(application, copy, new File[]{file(dir, "three.txt", "third"), null});
        run(application, file(dir, "one.txt", "first"), file(dir, "two.txt", "second"));
        assertEquals(new Dimension(1000, 720), window(application).getSize());
        JTabbedPane tabs = find(window(application), JTabbedPane.class).get(0);
        JTextArea front = frontText(application);
        // The front tab's title is its file's name, so this works whichever of the two files is in
        // front.
        String name = tabs.getTitleAt(tabs.getSelectedIndex());
        String text = Files.readString(dir.resolve(name));
        assertEquals(text, front.getText());
        assertEquals(0, front.getCaretPosition());

        onEdt(() -> front.insert("edited ", 0));
        // An edit adds " *" to the title, and a Save removes it again.
        assertEquals(name + " *", tabs.getTitleAt(tabs.getSelectedIndex()));
        click(application, "Save");
        assertEquals("edited " + text, Files.readString(dir.resolve(name)));
        assertEquals(name, tabs.getTitleAt(tabs.getSelectedIndex()));
        click(application, "Save As...");
        assertEquals("edited " + text, Files.readString(copy.toPath()));
        click(application, "Open...");
        // The Open answer adds one more document to the two from run, making three text areas.
        waitFor(() -> find(window(application), JTextArea.class).size() == 3);

        SampleGUIApplication empty = new SampleGUIApplication();
        empty.run(new String[0]);
        // The empty event-thread round trip lets queued startup work run before the window is
        // searched.
        onEdt(() -> { });
        assertTrue(find(window(empty), JTextArea.class).isEmpty());
    }
}
