// Stand-in host, see README.
package com.jidesoft.app.framework;

import com.jidesoft.app.framework.gui.GUIApplication;

import java.util.EventObject;

public class ApplicationLifecycleEvent extends EventObject {
    public ApplicationLifecycleEvent(GUIApplication application) {
        super(application);
    }

    public GUIApplication getApplication() {
        return (GUIApplication) getSource();
    }
}
