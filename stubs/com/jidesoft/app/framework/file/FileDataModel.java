// Stand-in host, see README.
package com.jidesoft.app.framework.file;

import com.jidesoft.app.framework.DataModel;

import java.io.File;

/** Data read from a file, or not yet saved while the file is null. */
public class FileDataModel extends DataModel {
    private final FileFormat fileFormat;
    private File file;
    private Object data;

    public FileDataModel(FileFormat fileFormat, File file, Object data) {
        this.fileFormat = fileFormat;
        this.file = file;
        this.data = data;
    }

    public FileFormat getFileFormat() {
        return fileFormat;
    }

    public File getFile() {
        return file;
    }

    public void setFile(File file) {
        this.file = file;
    }

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }

    public String getName() {
        return file != null ? file.getName() : super.getName();
    }
}
