// Stand-in host, see README.
package com.jidesoft.app.framework.gui;

import javax.swing.filechooser.FileFilter;

/** Asks for files to open (JFileChooser.OPEN_DIALOG, answered with a File[]) or one to save to (SAVE_DIALOG, a File). */
public class FileDialogRequest extends DialogRequest {
    private final int dialogType;
    private final boolean allowMultipleSelections;
    private final FileFilter[] fileFilters;

    public FileDialogRequest(int dialogType, boolean allowMultipleSelections, FileFilter[] fileFilters) {
        this.dialogType = dialogType;
        this.allowMultipleSelections = allowMultipleSelections;
        this.fileFilters = fileFilters;
    }

    public int getDialogType() {
        return dialogType;
    }

    public boolean isAllowMultipleSelections() {
        return allowMultipleSelections;
    }

    public FileFilter[] getFileFilters() {
        return fileFilters;
    }

    DialogResponse show(ApplicationDialogsUI dialogsUI) {
        return dialogsUI.getFileDialogRequestHandler().showDialog(this);
    }
}
