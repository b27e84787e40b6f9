// Stand-in host, see README.
package com.jidesoft.app.framework.gui;

import java.awt.Container;

public interface ToolBarCustomizer {
    void customizeStandardToolBar(String toolBarName, Container toolBar, ApplicationToolBarsUI applicationToolBarsUI);

    /** Names of the application's tool bars, or null; the stand-in adds their items to the one tool bar. */
    String[] getToolbarNames();

    void createApplicationToolBar(String toolBarName, Container toolBar, ApplicationToolBarsUI applicationToolBarsUI);
}
