/*
 * Runs MyGUIApplication with no arguments and expects a splash while opening and one empty new
 * document. It also expects a single dockable frame keyed "[Title]", an About dialog with an icon
 * and no border on its content panel, and a Preferences dialog holding one
 * MyGUIApplicationPreferencesPane.
 */
package com.daltevex.myguiapplication;

import static com.daltevex.Gui.*;
import static org.junit.jupiter.api.Assertions.*;

import com.jidesoft.app.framework.*;
import com.jidesoft.docking.DockableFrame;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.swing.*;

import org.junit.jupiter.api.Test;

class MyGUIApplicationTest {
    @Test
    void opensWithSplashNewDocumentDockedFrameAboutAndPreferences() throws Exception {
        MyGUIApplication application = new MyGUIApplication();
        AtomicBoolean splashWhileOpening = new AtomicBoolean();
        application.addLifecycleListener(new ApplicationLifecycleAdapter() {
            public void applicationOpening(ApplicationLifecycleEvent e) {
                splashWhileOpening.set(splash() != null);
            }
        });
        application.run(new String[0]);
        assertTrue(splashWhileOpening.get());
        assertNull(splash());
        // No files were given, so the one text area is a new, empty document.
        waitFor(() -> find(window(application), JTextArea.class).size() == 1);
        assertEquals("", frontText(application).getText());
        List<DockableFrame> frames = find(window(application), DockableFrame.class);
        assertEquals(1, frames.size());
        assertEquals("[Title]", frames.get(0).getKey());

        click(application, "About");
        JDialog about = showingDialog();
        assertNull(((JPanel) about.getContentPane()).getBorder());
        assertNotNull(find(about.getContentPane(), JLabel.class).get(0).getIcon());
        // Disposed before opening Preferences so that showingDialog cannot find About again.
        about.dispose();
        click(application, "Preferences...");
        JDialog preferences = showingDialog();
        assertEquals(1, find(preferences, MyGUIApplicationPreferencesPane.class).size());
        preferences.dispose();
    }
}
