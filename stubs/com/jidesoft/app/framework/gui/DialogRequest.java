// Stand-in host, see README.
package com.jidesoft.app.framework.gui;

public abstract class DialogRequest {
    abstract DialogResponse show(ApplicationDialogsUI dialogsUI);
}
