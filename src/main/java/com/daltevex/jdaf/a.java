/*
 * A Swing transfer handler that opens dropped files in its application. canImport accepts only
 * transfers offering a Java file list. importData casts every element of that list to File and
 * passes it to openData in list order, returning false if reading the transfer throws.
 */
package com.daltevex.jdaf;

import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.io.File;
import java.io.IOException;
import java.util.List;

import javax.swing.TransferHandler;

/**
 * Opens the files dropped on an application's window in that application.
 */
class a extends TransferHandler {
    private final MFileBasedApplication application;

    a(MFileBasedApplication application) {
        this.application = application;
    }

    public boolean canImport(TransferSupport support) {
        return support.isDataFlavorSupported(DataFlavor.javaFileListFlavor);
    }

    public boolean importData(TransferSupport support) {
        // importData can be reached without a prior canImport, so the flavor is checked again
        // here.
        if (!canImport(support)) {
            return false;
        }
        try {
            for (Object file : (List<?>) support.getTransferable().getTransferData(DataFlavor.javaFileListFlavor)) {
                application.openData((File) file);
            }
            return true;
        }
        catch (UnsupportedFlavorException e) {
            return false;
        }
        catch (IOException e) {
            return false;
        }
    }
}
