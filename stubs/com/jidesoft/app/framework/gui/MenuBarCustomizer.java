// Stand-in host, see README.
package com.jidesoft.app.framework.gui;

import javax.swing.JMenu;

public interface MenuBarCustomizer {
    void installActions();

    void customizeStandardMenu(String menuName, JMenu menu, ApplicationMenuBarsUI applicationMenuBarsUI);

    JMenu[] createApplicationMenus(ApplicationMenuBarsUI applicationMenuBarsUI);
}
