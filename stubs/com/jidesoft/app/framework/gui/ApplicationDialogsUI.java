// Stand-in host, see README.
package com.jidesoft.app.framework.gui;

import java.awt.Frame;
import java.util.HashMap;
import java.util.Map;

/** Keeps dialog requests by name and shows them; file requests go to a replaceable handler. */
public class ApplicationDialogsUI {
    private final ApplicationUIManager applicationUIManager;
    private final Map<String, DialogRequest> queuedRequests = new HashMap<>();
    private FileDialogRequestHandler fileDialogRequestHandler = new FileDialogRequestHandler(this);

    ApplicationDialogsUI(ApplicationUIManager applicationUIManager) {
        this.applicationUIManager = applicationUIManager;
    }

    public void queueDialogRequest(String name, DialogRequest request) {
        queuedRequests.put(name, request);
    }

    public DialogRequest getQueuedDialogRequest(String name) {
        return queuedRequests.get(name);
    }

    public FileDialogRequestHandler getFileDialogRequestHandler() {
        return fileDialogRequestHandler;
    }

    public void setFileDialogRequestHandler(FileDialogRequestHandler fileDialogRequestHandler) {
        this.fileDialogRequestHandler = fileDialogRequestHandler;
    }

    public DialogResponse showDialog(DialogRequest request) {
        return request.show(this);
    }

    Frame getRootWindow() {
        return applicationUIManager.getWindowsUI().getRootWindow();
    }
}
