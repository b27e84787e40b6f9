// Stand-in host, see README.
package com.jidesoft.app.framework.file;

import java.io.*;

public interface FileFormat {
    String getDescription();

    String[] getFileTypes();

    Object read(File file) throws IOException;

    void write(File file, Object data) throws IOException;
}
