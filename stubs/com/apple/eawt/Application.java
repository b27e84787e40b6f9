// Stand-in for macOS-only com.apple.eawt, see README.
package com.apple.eawt;

import java.awt.Image;

/** Keeps the dock icon image; there is no dock to show it in. */
public class Application {
    private static final Application APPLICATION = new Application();
    private Image dockIconImage;

    public static Application getApplication() {
        return APPLICATION;
    }

    public Image getDockIconImage() {
        return dockIconImage;
    }

    public void setDockIconImage(Image dockIconImage) {
        this.dockIconImage = dockIconImage;
    }
}
