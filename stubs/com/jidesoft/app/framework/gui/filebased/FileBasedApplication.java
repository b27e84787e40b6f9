// Stand-in host, see README.
package com.jidesoft.app.framework.gui.filebased;

import com.jidesoft.app.framework.*;
import com.jidesoft.app.framework.file.*;
import com.jidesoft.app.framework.gui.*;

import java.io.*;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.swing.JFileChooser;
import javax.swing.SwingUtilities;
import javax.swing.filechooser.FileFilter;

/** Documents read from and written to files, each shown in the view its file format maps to. */
public class FileBasedApplication extends GUIApplication {
    private final Map<FileFormat, Class<? extends DataViewPane>> fileMappings = new LinkedHashMap<>();
    private boolean newDataOnRun = true;
    private boolean useThreadedOrigination;

    public FileBasedApplication() {
    }

    /** The stand-in shows the documents as tabs whatever the style. */
    public FileBasedApplication(int style) {
    }

    /** The first mapping added is the one for new data and for files of no known type. */
    public void addFileMapping(FileFormat fileFormat, Class<? extends DataViewPane> viewClass) {
        fileMappings.put(fileFormat, viewClass);
    }

    public void setNewDataOnRun(boolean newDataOnRun) {
        this.newDataOnRun = newDataOnRun;
    }

    /** When true, files are read on a thread of their own rather than the caller's. */
    public void setUseThreadedOrigination(boolean useThreadedOrigination) {
        this.useThreadedOrigination = useThreadedOrigination;
    }

    protected void openData(String[] args) {
        for (String arg : args) {
            openData(new File(arg));
        }
        if (args.length == 0 && newDataOnRun) {
            newData();
        }
    }

    public void newData() {
        FileFormat fileFormat = fileMappings.keySet().iterator().next();
        SwingUtilities.invokeLater(() -> showData(new FileDataModel(fileFormat, null, null)));
    }

    public void openData() {
        Object files = getApplicationUIManager().getDialogsUI()
                .showDialog(new FileDialogRequest(JFileChooser.OPEN_DIALOG, true, fileFilters())).getValue();
        for (File file : files != null ? (File[]) files : new File[0]) {
            openData(file);
        }
    }

    public void openData(File file) {
        FileFormat fileFormat = fileMappings.keySet().stream().filter(format -> new FileFormatFileFilter(format).accept(file))
                .findFirst().orElse(fileMappings.keySet().iterator().next());
        Runnable load = () -> {
            try {
                FileDataModel dataModel = new FileDataModel(fileFormat, file, fileFormat.read(file));
                SwingUtilities.invokeLater(() -> showData(dataModel));
            }
            catch (IOException e) {
                SwingUtilities.invokeLater(() -> showError("Open " + file, e));
            }
        };
        if (useThreadedOrigination) {
            new Thread(load).start();
        }
        else {
            load.run();
        }
    }

    private void showData(FileDataModel dataModel) {
        try {
            addView(fileMappings.get(dataModel.getFileFormat()).getDeclaredConstructor().newInstance(), dataModel);
        }
        catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Writes the data back to its file; data that has no file yet goes through Save As. */
    public void saveData(DataModel dataModel) throws DataModelException {
        FileDataModel fileDataModel = (FileDataModel) dataModel;
        if (fileDataModel.getFile() == null) {
            saveDataAs(fileDataModel);
        }
        else {
            write(fileDataModel);
        }
    }

    public void saveDataAs(DataModel dataModel) throws DataModelException {
        Object file = getApplicationUIManager().getDialogsUI()
                .showDialog(new FileDialogRequest(JFileChooser.SAVE_DIALOG, false, fileFilters())).getValue();
        if (file != null) {
            ((FileDataModel) dataModel).setFile((File) file);
            write((FileDataModel) dataModel);
        }
    }

    private void write(FileDataModel dataModel) throws DataModelException {
        try {
            dataModel.getFileFormat().write(dataModel.getFile(), dataModel.getData());
            dataModel.setDirty(false);
        }
        catch (IOException e) {
            throw new DataModelException("Could not write " + dataModel.getFile() + ": " + e.getMessage());
        }
    }

    private FileFilter[] fileFilters() {
        return fileMappings.keySet().stream().map(FileFormatFileFilter::new).toArray(FileFilter[]::new);
    }
}
