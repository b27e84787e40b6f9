// Stand-in host, see README.
package com.jidesoft.docking;

import java.awt.GridLayout;
import java.util.HashMap;
import java.util.Map;

import javax.swing.JPanel;

/** Keeps dockable frames by key and shows them stacked beside the documents. */
public class DockingManager extends JPanel {
    private final Map<String, DockableFrame> frames = new HashMap<>();

    public DockingManager() {
        super(new GridLayout(0, 1));
    }

    public DockableFrame getFrame(String key) {
        return frames.get(key);
    }

    public void addFrame(DockableFrame frame) {
        frames.put(frame.getKey(), frame);
        add(frame);
        revalidate();
    }
}
