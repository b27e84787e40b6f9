// Stand-in host, see README.
package com.jidesoft.app.framework.gui;

public class ApplicationMenuBarsUI {
}
