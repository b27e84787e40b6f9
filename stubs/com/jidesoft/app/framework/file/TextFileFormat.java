// Stand-in host, see README.
package com.jidesoft.app.framework.file;

import java.io.*;
import java.nio.file.Files;

public class TextFileFormat implements FileFormat {
    public String getDescription() {
        return "Text files";
    }

    public String[] getFileTypes() {
        return new String[]{"txt"};
    }

    public Object read(File file) throws IOException {
        return Files.readString(file.toPath());
    }

    public void write(File file, Object data) throws IOException {
        Files.writeString(file.toPath(), String.valueOf(data));
    }
}
