/*
 * Shows open and save file dialogs with the JavaFX FileChooser instead of the Swing dialog of the
 * superclass, unless FX dialogs are switched off. Each request filter's file types become FX
 * extension patterns. The dialog runs on the FX application thread while the calling thread blocks
 * on a latch until it closes. Open results come back as a File array and save results as a single
 * File. If JavaFX classes cannot be loaded, the request falls back to the superclass dialog.
 */
package com.daltevex.jdaf;

import com.jidesoft.app.framework.file.FileFormatFileFilter;
import com.jidesoft.app.framework.gui.ApplicationDialogsUI;
import com.jidesoft.app.framework.gui.DialogRequest;
import com.jidesoft.app.framework.gui.DialogResponse;
import com.jidesoft.app.framework.gui.FileDialogRequest;
import com.jidesoft.app.framework.gui.FileDialogRequestHandler;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import javafx.application.Platform;
import javafx.embed.swing.JFXPanel;
import javafx.stage.FileChooser;

import javax.swing.JFileChooser;
import javax.swing.filechooser.FileFilter;

/**
 * File dialog requests based on JavaFX.
 *
 */
public class FXFileDialogRequestHandler extends FileDialogRequestHandler {
    /**
     * Defaults to true; when false, every request goes straight to the superclass dialog.
     */
    private boolean useFXFileDialogs = true;

    public FXFileDialogRequestHandler(ApplicationDialogsUI applicationDialogsUI) {
        super(applicationDialogsUI);
    }

    public boolean isUseFXFileDialogs() {
        return useFXFileDialogs;
    }

    public void setUseFXFileDialogs(boolean useFXFileDialogs) {
        this.useFXFileDialogs = useFXFileDialogs;
    }

    /**
     * Shared by all instances and created only on the first FX request, so the toolkit is started
     * once.
     */
    private static JFXPanel fxPanel = null;

    @Override
    public DialogResponse showDialog(DialogRequest request) {
        final FileDialogRequest dialogRequest = (FileDialogRequest) request;
        if (useFXFileDialogs) {
            try {
                // creating a JFXPanel initializes the JavaFX toolkit
                if (fxPanel == null) {
                    fxPanel = new JFXPanel();
                }
                final FileChooser fileChooser = new FileChooser();

                // Every filter in the request must be a FileFormatFileFilter, or the cast throws;
                // for example, types "csv" and "txt" become the patterns "*.csv" and "*.txt" under
                // the filter's description.
                for (FileFilter fileFilter : dialogRequest.getFileFilters()) {
                    FileFormatFileFilter fileFormatFileFilter = (FileFormatFileFilter) fileFilter;
                    ArrayList<String> extensions = new ArrayList<String>();
                    for (String type : fileFormatFileFilter.getFileFormat().getFileTypes()) {
                        extensions.add("*." + type);
                    }
                    fileChooser.getExtensionFilters().add(new FileChooser.ExtensionFilter(fileFilter.getDescription(), extensions));
                }
                // The FX thread counts this down after the chooser closes, which keeps the caller
                // waiting until the response is filled.
                final CountDownLatch latch = new CountDownLatch(1);
                // Created before the FX task so the task can fill in its value.
                final DialogResponse response = new DialogResponse(0);
                // FileChooser dialogs must be shown on the FX application thread, and the chooser
                // gets no owner window.
                Platform.runLater(new Runnable() {
                    @Override
                    public void run() {
                        // A type other than open or save leaves the response value unset, as does
                        // cancelling an open.
                        switch (dialogRequest.getDialogType()) {
                            case JFileChooser.OPEN_DIALOG:
                                if (dialogRequest.isAllowMultipleSelections()) {
                                    List<File> list = fileChooser.showOpenMultipleDialog(null);
                                    if (list != null) {
                                        // Multiple selection yields every chosen file; cancelling
                                        // returns null and leaves the value unset.
                                        response.setValue(list.toArray(new File[list.size()]));
                                    }
                                }
                                else {
                                    File file = fileChooser.showOpenDialog(null);
                                    if (file != null) {
                                        // A single opened file is still wrapped in a one-element
                                        // array, so open results have the same type either way.
                                        response.setValue(new File[]{file});
                                    }
                                }
                                break;
                            case JFileChooser.SAVE_DIALOG:
                                File file = fileChooser.showSaveDialog(null);
                                // Set even when the save dialog is cancelled, in which case the
                                // value is null.
                                response.setValue(file);
                        }

                        latch.countDown();

                    }
                });
                try {
                    // If the wait is interrupted, the response is returned with whatever value it
                    // holds at that moment.
                    latch.await();
                }
                catch (InterruptedException e) {
                    e.printStackTrace();
                }
                return response;
            }
            catch (NoClassDefFoundError e) {
                // Thrown when JavaFX classes are not available at runtime, so the Swing dialog is
                // used.
                return super.showDialog(request);
            }

        }
        else {
            return super.showDialog(request);
        }
    }
}
