// Stand-in host, see README.
package com.jidesoft.app.framework.gui;

import javax.swing.ImageIcon;

public class ApplicationUIManager {
    private final ApplicationWindowsUI windowsUI = new ApplicationWindowsUI(this);
    private final ApplicationDialogsUI dialogsUI = new ApplicationDialogsUI(this);
    private ImageIcon smallIcon;
    private ImageIcon largeIcon;
    private boolean setsLookAndFeel = true;
    private boolean useJideDockingFramework;

    public ApplicationWindowsUI getWindowsUI() {
        return windowsUI;
    }

    public ApplicationDialogsUI getDialogsUI() {
        return dialogsUI;
    }

    public ImageIcon getSmallIcon() {
        return smallIcon;
    }

    public void setSmallIcon(ImageIcon smallIcon) {
        this.smallIcon = smallIcon;
    }

    public ImageIcon getLargeIcon() {
        return largeIcon;
    }

    public void setLargeIcon(ImageIcon largeIcon) {
        this.largeIcon = largeIcon;
    }

    public boolean isSetsLookAndFeel() {
        return setsLookAndFeel;
    }

    public void setSetsLookAndFeel(boolean setsLookAndFeel) {
        this.setsLookAndFeel = setsLookAndFeel;
    }

    public boolean isUseJideDockingFramework() {
        return useJideDockingFramework;
    }

    public void setUseJideDockingFramework(boolean useJideDockingFramework) {
        this.useJideDockingFramework = useJideDockingFramework;
    }
}
