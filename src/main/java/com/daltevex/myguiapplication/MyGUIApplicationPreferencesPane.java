package com.daltevex.myguiapplication;

import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * preferences pane of MyGUIApplication; the application reads no setting of its own, so the pane
 * only says so.
 */
public class MyGUIApplicationPreferencesPane extends JPanel {
    public MyGUIApplicationPreferencesPane() {
        add(new JLabel("MyGUIApplication has no settings of its own."));
    }
}
