// Stand-in host, see README.
package com.jidesoft.app.framework;

public class ApplicationLifecycleAdapter implements ApplicationLifecycleListener {
    public void applicationOpening(ApplicationLifecycleEvent e) throws ApplicationVetoException {
    }

    public void applicationOpened(ApplicationLifecycleEvent e) {
    }

    public void applicationClosing(ApplicationLifecycleEvent e) throws ApplicationVetoException {
    }

    public void applicationClosed(ApplicationLifecycleEvent e) {
    }
}
