// Stand-in host, see README.
package com.jidesoft.docking;

import java.awt.BorderLayout;

import javax.swing.*;

/** A titled panel kept by its key. */
public class DockableFrame extends JPanel {
    private final String key;

    public DockableFrame(String key) {
        super(new BorderLayout());
        this.key = key;
        setBorder(BorderFactory.createTitledBorder(key));
    }

    public String getKey() {
        return key;
    }

    /** Layout hints that the stand-in does not use: every frame docks on the right. */
    public void setInitMode(int initMode) {
    }

    public void setInitSide(int initSide) {
    }
}
