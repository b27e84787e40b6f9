// Stand-in host, see README.
package com.jidesoft.app.framework.file;

import java.io.File;
import java.util.Arrays;

import javax.swing.filechooser.FileFilter;

public class FileFormatFileFilter extends FileFilter {
    private final FileFormat fileFormat;

    public FileFormatFileFilter(FileFormat fileFormat) {
        this.fileFormat = fileFormat;
    }

    public FileFormat getFileFormat() {
        return fileFormat;
    }

    public boolean accept(File file) {
        String name = file.getName();
        return file.isDirectory() || Arrays.asList(fileFormat.getFileTypes()).contains(name.substring(name.lastIndexOf('.') + 1).toLowerCase());
    }

    public String getDescription() {
        return fileFormat.getDescription();
    }
}
