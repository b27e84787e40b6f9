/*
 * Tests MFileBasedApplication through the example. The first test covers page setup kept in the
 * "print" preferences node, window size and icons, the sample file and JIDE's look and feel
 * extension. It then checks that dropped files open through the root pane's handler and that the
 * window stays up after its last view until Exit. The second test checks where saveData writes for
 * each file format.
 */
package com.daltevex.jdaf;

import static com.daltevex.Gui.*;
import static org.junit.jupiter.api.Assertions.*;

import com.apple.eawt.Application;
import com.daltevex.example.ExampleApplication;
import com.jidesoft.app.framework.*;
import com.jidesoft.app.framework.file.*;
import com.jidesoft.plaf.LookAndFeelFactory;

import java.awt.Dimension;
import java.awt.datatransfer.*;
import java.awt.print.PageFormat;
import java.io.File;
import java.nio.file.*;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.prefs.Preferences;

import javax.swing.*;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class MFileBasedApplicationTest {
    @Test
    void keepsPageSetupOpensDroppedFilesAndStaysOpenAfterLastView(@TempDir Path dir) throws Exception {
        // The orientation is written and flushed before construction so that the new application
        // can read it as its page format.
        Preferences print = Preferences.userNodeForPackage(ExampleApplication.class).node("print");
        print.putInt("orientation", PageFormat.LANDSCAPE);
        print.flush();
        ExampleApplication application = new ExampleApplication();
        AtomicInteger closings = new AtomicInteger();
        // Counts closing attempts and vetoes them, so Exit does not finish closing the
        // application.
        application.addLifecycleListener(new ApplicationLifecycleAdapter() {
            public void applicationClosing(ApplicationLifecycleEvent e) throws ApplicationVetoException {
                closings.incrementAndGet();
                throw new ApplicationVetoException("kept open for the test");
            }
        });
        run(application, file(dir, "one.txt", "one"));
        assertEquals(PageFormat.LANDSCAPE, application.getPrinter().getPageFormat().getOrientation());
        JFrame frame = window(application);
        assertSame(frame, application.getRootWindow());
        // The example does not set a size, so this is the size the framework is expected to give
        // by default.
        assertEquals(new Dimension(1000, 720), frame.getSize());
        assertEquals(32, frame.getIconImages().get(0).getWidth(null));
        // The dock icon on com.apple.eawt's Application must be the same image as the frame's
        // first icon.
        assertSame(frame.getIconImages().get(0), Application.getApplication().getDockIconImage());
        assertTrue(ExampleApplication.SAMPLE.exists());
        assertTrue(LookAndFeelFactory.isJideExtensionInstalled());

        File dropped = file(dir, "dropped.txt", "dropped");
        Transferable files = new Transferable() {
            public DataFlavor[] getTransferDataFlavors() {
                return new DataFlavor[]{DataFlavor.javaFileListFlavor};
            }

            public boolean isDataFlavorSupported(DataFlavor flavor) {
                return DataFlavor.javaFileListFlavor.equals(flavor);
            }

            public Object getTransferData(DataFlavor flavor) {
                return List.of(dropped);
            }
        };
        TransferHandler handler = frame.getRootPane().getTransferHandler();
        // Calls importData directly with a TransferSupport built on the root pane, instead of a
        // real drag.
        assertTrue(handler.importData(new TransferHandler.TransferSupport(frame.getRootPane(), files)));
        waitFor(() -> find(frame, JTextArea.class).size() == 2);

        click(application, "Close");
        click(application, "Close");
        // After the last view closes, the frame must still be showing with no closing event fired.
        assertTrue(find(frame, JTextArea.class).isEmpty());
        assertTrue(frame.isShowing());
        assertEquals(0, closings.get());
        // A fresh PageFormat is portrait, so the PORTRAIT read back below proves the setting is
        // saved when Exit runs.
        application.getPrinter().setDefaultPageFormat(new PageFormat());
        click(application, "Exit");
        assertEquals(1, closings.get());
        // The default of -1 makes a missing key fail rather than pass.
        assertEquals(PageFormat.PORTRAIT, print.getInt("orientation", -1));
    }

    @Test
    void savesInPlaceOnlyInTheApplicationsFormat(@TempDir Path dir) throws Exception {
        MFileBasedApplication application = new ExampleApplication();
        File chosen = dir.resolve("chosen.txt").toFile();
        // One answer is queued: the first save must leave it unused and the second must take it.
        Iterator<Object> answers = answerFileDialogs(application, chosen);
        File own = dir.resolve("own.txt").toFile();
        application.saveData(new FileDataModel(application.getFileFormat(), own, "in place"));
        assertEquals("in place", Files.readString(own.toPath()));
        assertTrue(answers.hasNext());

        File other = dir.resolve("other.txt").toFile();
        // A model in a different TextFileFormat instance is not saved in place, so the dialog's
        // file receives the text and the model's own file is never created.
        application.saveData(new FileDataModel(new TextFileFormat(), other, "other format"));
        assertFalse(answers.hasNext());
        assertEquals("other format", Files.readString(chosen.toPath()));
        assertFalse(other.exists());
    }
}
