package com.daltevex.jdaf;

import com.apple.eawt.Application;

import java.awt.Image;

/**
 * Utility class to process or display specific settings on MacOSX.
 *
 */
public class MacOSXHelper {

    /**
     * Needs com.apple.eawt at runtime. Callers must catch the linkage errors raised where it is
     * absent.
     */
    static void setDockIcon(Image image) {
        Application.getApplication().setDockIconImage(image);
    }
}
