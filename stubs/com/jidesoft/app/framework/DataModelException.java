// Stand-in host, see README.
package com.jidesoft.app.framework;

public class DataModelException extends Exception {
    public DataModelException(String message) {
        super(message);
    }
}
