// Stand-in host, see README.
package com.jidesoft.app.framework.gui;

import com.jidesoft.app.framework.ApplicationLifecycleAdapter;

public class GUIApplicationLifecycleAdapter extends ApplicationLifecycleAdapter {
    public void guiOpening(GUIApplicationLifecycleEvent e) {
    }
}
