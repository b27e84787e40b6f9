/*
 * Drives the applications from a test thread. onEdt and waitFor handle threading and timing, and
 * find walks component trees and menus. run, window, frontView and frontText assume the root
 * window is a JFrame whose first JTabbedPane holds one tab per open document with a JTextArea
 * inside. answerFileDialogs replaces the dialog handler so that tests can choose files without any
 * chooser appearing.
 */
package com.daltevex;

import static org.junit.jupiter.api.Assertions.assertTrue;

import com.jidesoft.app.framework.gui.*;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Window;
import java.io.*;
import java.nio.file.*;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.function.BooleanSupplier;

import javax.swing.*;

/** Drives the programs' windows as a user would. */
public final class Gui {
    public static void onEdt(Runnable runnable) throws Exception {
        // Blocks until the runnable has run on the event thread; an exception it throws comes back
        // wrapped in InvocationTargetException.
        SwingUtilities.invokeAndWait(runnable);
    }

    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Polls at most 100 times, 100 ms apart, so about 10 s in all. The final assert fails the
        // test if the condition is still false.
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            Thread.sleep(100);
        }
        assertTrue(condition.getAsBoolean());
    }

    public static File file(Path dir, String name, String text) throws IOException {
        // Writes as UTF-8 and replaces any file of that name.
        return Files.writeString(dir.resolve(name), text).toFile();
    }

    /** Runs the application on the files and waits until each is shown. */
    public static void run(GUIApplication application, File... files) throws InterruptedException {
        application.run(Arrays.stream(files).map(File::getPath).toArray(String[]::new));
        // With no files this waits for zero text areas, which can already be true before opening
        // finishes.
        waitFor(() -> find(window(application), JTextArea.class).size() == files.length);
    }

    public static JFrame window(GUIApplication application) {
        return (JFrame) application.getApplicationUIManager().getWindowsUI().getRootWindow();
    }

    public static JComponent frontView(GUIApplication application) {
        // Takes the selected tab of the first tabbed pane found depth-first.
        return (JComponent) find(window(application), JTabbedPane.class).get(0).getSelectedComponent();
    }

    public static JTextArea frontText(GUIApplication application) {
        return find(frontView(application), JTextArea.class).get(0);
    }

    public static <T> List<T> find(Container container, Class<T> type) {
        List<T> found = new ArrayList<>();
        // A JMenu's own children are only its popup, so its items are reached through
        // getMenuComponents. The search is depth-first and does not include the container itself.
        for (Component component : container instanceof JMenu ? ((JMenu) container).getMenuComponents() : container.getComponents()) {
            if (type.isInstance(component)) {
                found.add(type.cast(component));
            }
            if (component instanceof Container) {
                found.addAll(find((Container) component, type));
            }
        }
        return found;
    }

    public static JMenuItem menuItem(GUIApplication application, String text) {
        // Takes the first item with that exact text; get throws NoSuchElementException when none
        // matches.
        return find(window(application).getJMenuBar(), JMenuItem.class).stream().filter(i -> text.equals(i.getText())).findFirst().get();
    }

    /** Clicks a menu item; returns once the click is handled or has opened a modal dialog. */
    public static void click(GUIApplication application, String text) throws Exception {
        // invokeLater rather than invokeAndWait, so that a modal dialog opened by the click cannot
        // block the test thread. The empty onEdt returns once the click has run, or once the
        // dialog's modal loop pumps events.
        SwingUtilities.invokeLater(menuItem(application, text)::doClick);
        onEdt(() -> { });
    }

    private static Window showing(Class<?> type) {
        // Returns the first showing window of the given type, or null.
        return Arrays.stream(Window.getWindows()).filter(w -> type.isInstance(w) && w.isShowing()).findFirst().orElse(null);
    }

    public static JDialog showingDialog() throws InterruptedException {
        waitFor(() -> showing(JDialog.class) != null);
        return (JDialog) showing(JDialog.class);
    }

    /** The splash screen, the one undecorated AWT dialog, while it is showing. */
    public static Dialog splash() {
        // A JDialog is also a Dialog, so the undecorated check is what picks out the splash.
        Dialog splash = (Dialog) showing(Dialog.class);
        return splash != null && splash.isUndecorated() ? splash : null;
    }

    /** Answers the file dialogs with the given values in turn; returns those not yet asked for. */
    public static Iterator<Object> answerFileDialogs(GUIApplication application, Object... answers) {
        ApplicationDialogsUI dialogsUI = application.getApplicationUIManager().getDialogsUI();
        // The iterator is shared with the handler below. Each dialog takes the next answer, and
        // one more dialog than answers throws NoSuchElementException.
        Iterator<Object> left = Arrays.asList(answers).iterator();
        dialogsUI.setFileDialogRequestHandler(new FileDialogRequestHandler(dialogsUI) {
            public DialogResponse showDialog(DialogRequest request) {
                DialogResponse response = new DialogResponse(0);
                response.setValue(left.next());
                return response;
            }
        });
        return left;
    }
}
