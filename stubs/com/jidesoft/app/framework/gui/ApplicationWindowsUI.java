// Stand-in host, see README.
package com.jidesoft.app.framework.gui;

import com.jidesoft.docking.*;

import java.awt.BorderLayout;
import java.awt.Frame;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import javax.swing.*;

/** Builds the application's one window and runs the window customizers on it. */
public class ApplicationWindowsUI {
    private final ApplicationUIManager applicationUIManager;
    private final List<WindowCustomizer> windowCustomizers = new ArrayList<>();
    private JFrame window;

    ApplicationWindowsUI(ApplicationUIManager applicationUIManager) {
        this.applicationUIManager = applicationUIManager;
    }

    public ApplicationUIManager getApplicationUIManager() {
        return applicationUIManager;
    }

    public void addWindowCustomizer(WindowCustomizer windowCustomizer) {
        windowCustomizers.add(windowCustomizer);
    }

    public Frame getRootWindow() {
        return window;
    }

    public Frame getDialogParent() {
        return window != null && window.isShowing() ? window : null;
    }

    JFrame createWindow(String title) {
        window = applicationUIManager.isUseJideDockingFramework() ? new DockingWindow() : new JFrame();
        window.setTitle(title);
        window.setIconImages(Stream.of(applicationUIManager.getSmallIcon(), applicationUIManager.getLargeIcon())
                .filter(Objects::nonNull).map(ImageIcon::getImage).collect(Collectors.toList()));
        window.setSize(800, 600);
        for (WindowCustomizer windowCustomizer : windowCustomizers) {
            windowCustomizer.customizeWindow(this, window);
        }
        return window;
    }

    void disposeWindow() {
        for (WindowCustomizer windowCustomizer : windowCustomizers) {
            windowCustomizer.disposingWindow(this, window);
        }
        window.dispose();
    }

    /** The window while docking is on: dockable frames stand on its right. */
    static class DockingWindow extends JFrame implements DockableHolder {
        private final DockingManager dockingManager = new DockingManager();

        DockingWindow() {
            add(dockingManager, BorderLayout.EAST);
        }

        public DockingManager getDockingManager() {
            return dockingManager;
        }
    }
}
