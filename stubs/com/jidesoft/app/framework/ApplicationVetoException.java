// Stand-in host, see README.
package com.jidesoft.app.framework;

public class ApplicationVetoException extends Exception {
    public ApplicationVetoException(String message) {
        super(message);
    }
}
