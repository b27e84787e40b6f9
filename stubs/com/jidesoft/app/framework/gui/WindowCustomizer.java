// Stand-in host, see README.
package com.jidesoft.app.framework.gui;

import java.awt.Container;

public interface WindowCustomizer {
    void customizeWindow(ApplicationWindowsUI applicationWindowsUI, Container window);

    void disposingWindow(ApplicationWindowsUI applicationWindowsUI, Container window);
}
