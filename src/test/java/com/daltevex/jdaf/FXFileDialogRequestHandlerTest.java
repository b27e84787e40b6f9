/*
 * Tests the JavaFX file dialog handler that the example installs. The first two tests drive the
 * native chooser with the external xdotool command, so they need an X display with xdotool on the
 * path. The third turns FX dialogs off and expects Save As to show a Swing JFileChooser.
 */
package com.daltevex.jdaf;

import static com.daltevex.Gui.*;
import static org.junit.jupiter.api.Assertions.*;

import com.daltevex.example.ExampleApplication;
import com.jidesoft.app.framework.gui.FileDialogRequest;

import java.io.File;
import java.nio.file.*;

import javax.swing.*;
import javax.swing.filechooser.FileFilter;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class FXFileDialogRequestHandlerTest {
    @Test
    void opensTheFileChosenInTheJavaFXFileChooser(@TempDir Path dir) throws Exception {
        ExampleApplication application = new ExampleApplication();
        run(application);
        File chosen = file(dir, "chosen.txt", "chosen");
        // invokeLater lets the test thread go on to type while the chooser is open.
        SwingUtilities.invokeLater(menuItem(application, "Open...")::doClick);
        // The native chooser is typed into as a user would: "/" opens its location entry, then the path and Return.
        new ProcessBuilder("xdotool", "search", "--sync", "--onlyvisible", "--classname", "^java$", "sleep", "1",
                "windowfocus", "type", "/").inheritIO().start().waitFor();
        // The leading "/" was already typed to open the location entry, so it is dropped:
        // "/tmp/x/chosen.txt" is typed as "tmp/x/chosen.txt".
        new ProcessBuilder("xdotool", "sleep", "1", "type", "--delay", "30", chosen.getPath().substring(1)).inheritIO().start().waitFor();
        new ProcessBuilder("xdotool", "key", "Return").inheritIO().start().waitFor();
        // One text area means only the chosen file is open, since run was given no files.
        waitFor(() -> find(window(application), JTextArea.class).size() == 1);
        assertEquals("chosen", frontText(application).getText());
    }

    @Test
    void answersNothingWhenASingleFileOpenIsCancelled() throws Exception {
        ExampleApplication application = new ExampleApplication();
        run(application);
        // Started without waitFor so that it keeps running while showDialog below blocks this
        // thread; --sync waits for the chooser to appear before Escape is sent.
        new ProcessBuilder("xdotool", "search", "--sync", "--onlyvisible", "--classname", "^java$", "sleep", "1",
                "windowfocus", "key", "Escape").inheritIO().start();
        assertNull(application.getApplicationUIManager().getDialogsUI()
                .showDialog(new FileDialogRequest(JFileChooser.OPEN_DIALOG, false, new FileFilter[0])).getValue());
    }

    @Test
    void savesThroughTheSwingDialogWhenTurnedOff(@TempDir Path dir) throws Exception {
        ExampleApplication application = new ExampleApplication();
        run(application, file(dir, "one.txt", "first"));
        ((FXFileDialogRequestHandler) application.getApplicationUIManager().getDialogsUI().getFileDialogRequestHandler())
                .setUseFXFileDialogs(false);
        click(application, "Save As...");
        JFileChooser chooser = find(showingDialog(), JFileChooser.class).get(0);
        File target = dir.resolve("saved.txt").toFile();
        // The chooser is driven on the event thread, as Swing requires.
        onEdt(() -> {
            chooser.setSelectedFile(target);
            chooser.approveSelection();
        });
        // The save happens after approveSelection, so the test waits for the file to appear.
        waitFor(target::exists);
        assertEquals("first", Files.readString(target.toPath()));
    }
}
