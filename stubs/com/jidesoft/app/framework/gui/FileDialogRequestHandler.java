// Stand-in host, see README.
package com.jidesoft.app.framework.gui;

import java.io.File;

import javax.swing.JFileChooser;
import javax.swing.filechooser.FileFilter;

/** Answers file dialog requests with a Swing JFileChooser. */
public class FileDialogRequestHandler {
    private final ApplicationDialogsUI dialogsUI;

    public FileDialogRequestHandler(ApplicationDialogsUI dialogsUI) {
        this.dialogsUI = dialogsUI;
    }

    public DialogResponse showDialog(DialogRequest request) {
        FileDialogRequest fileRequest = (FileDialogRequest) request;
        JFileChooser chooser = new JFileChooser();
        chooser.setMultiSelectionEnabled(fileRequest.isAllowMultipleSelections());
        for (FileFilter filter : fileRequest.getFileFilters()) {
            chooser.addChoosableFileFilter(filter);
        }
        if (fileRequest.getFileFilters().length > 0) {
            chooser.setFileFilter(fileRequest.getFileFilters()[0]);
        }
        DialogResponse response = new DialogResponse(0);
        if (fileRequest.getDialogType() == JFileChooser.OPEN_DIALOG) {
            if (chooser.showOpenDialog(dialogsUI.getRootWindow()) == JFileChooser.APPROVE_OPTION) {
                File[] files = chooser.getSelectedFiles();
                response.setValue(files.length > 0 ? files : new File[]{chooser.getSelectedFile()});
            }
        }
        else if (chooser.showSaveDialog(dialogsUI.getRootWindow()) == JFileChooser.APPROVE_OPTION) {
            response.setValue(chooser.getSelectedFile());
        }
        return response;
    }
}
