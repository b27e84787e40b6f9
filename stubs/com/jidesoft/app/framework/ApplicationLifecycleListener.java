// Stand-in host, see README.
package com.jidesoft.app.framework;

public interface ApplicationLifecycleListener {
    void applicationOpening(ApplicationLifecycleEvent e) throws ApplicationVetoException;

    void applicationOpened(ApplicationLifecycleEvent e);

    void applicationClosing(ApplicationLifecycleEvent e) throws ApplicationVetoException;

    void applicationClosed(ApplicationLifecycleEvent e);
}
