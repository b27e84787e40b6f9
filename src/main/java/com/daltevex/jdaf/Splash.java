package com.daltevex.jdaf;

import com.jidesoft.app.framework.ApplicationLifecycleAdapter;
import com.jidesoft.app.framework.ApplicationLifecycleEvent;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.HeadlessException;
import java.awt.Image;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Class for doing a splash screen.
 *
 */
public class Splash extends ApplicationLifecycleAdapter {
    private Dialog dialog;

    private final JPanel panel;
    private final long duration;

    /**
     * Create a new Splash.
     *
     * @param panel          the panel shown in the splash screen.
     * @param durationMillis time in milliseconds to wait after showing the splash screen.
     */
    public Splash(JPanel panel, long durationMillis) {
        this.panel = panel;
        this.duration = durationMillis;
    }

    /**
     * Create a new Splash showing an image.
     *
     * @param image          the image shown in the splash screen's panel; null leaves it empty.
     * @param durationMillis time in milliseconds to wait after showing the splash screen.
     */
    public Splash(Image image, long durationMillis) {
        this(new JPanel(), durationMillis);
        if (image != null) {
            panel.add(new JLabel(new ImageIcon(image)));
        }
    }

    /**
     * Show Splash Screen
     */
    void showSplash() {
        panel.setSize(panel.getPreferredSize());
        // A Dialog needs an owner, so a new hidden Frame serves as one.
        dialog = new Dialog(new Frame());
        dialog.add(panel);
        dialog.setBackground(Color.BLACK);
        dialog.setLayout(new BorderLayout());
        // Must come before setVisible, because decoration cannot change once the dialog is
        // displayable.
        dialog.setUndecorated(true);
        if (panel != null) {
            dialog.setSize(panel.getWidth(), panel.getHeight());
        }
        else {
            dialog.setSize(500, 400);
        }
        // A null reference centres the dialog on the screen.
        dialog.setLocationRelativeTo(null);
        dialog.setVisible(true);

        try {
            // Blocks the calling thread, and with it application opening, for the given number of
            // milliseconds.
            Thread.sleep(duration);
        }
        catch (InterruptedException e) {
            // ignore
        }
    }

    void hideSplash() {
        if (dialog != null) {
            dialog.dispose();
        }
    }

    public void applicationOpening(ApplicationLifecycleEvent event) {
        // In a headless environment the splash is skipped instead of failing startup.
        try {
            showSplash();
        }
        catch (HeadlessException e) {
            // ignore
        }
    }

    public void applicationOpened(ApplicationLifecycleEvent event) {
        try {
            hideSplash();
            // Removes itself, so the splash is shown and hidden only once.
            event.getApplication().removeLifecycleListener(this);
        }
        catch (HeadlessException e) {
            // ignore
        }
    }

}
