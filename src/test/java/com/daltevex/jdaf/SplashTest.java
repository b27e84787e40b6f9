/*
 * Checks that a run with no arguments shows the splash during applicationOpening and takes at
 * least its 1000 ms. It also checks that the splash is disposed and no longer showing when run
 * returns.
 */
package com.daltevex.jdaf;

import static com.daltevex.Gui.*;
import static org.junit.jupiter.api.Assertions.*;

import com.daltevex.example.ExampleApplication;
import com.jidesoft.app.framework.*;

import java.awt.Dialog;
import java.util.concurrent.atomic.AtomicReference;

import javax.swing.JLabel;

import org.junit.jupiter.api.Test;

class SplashTest {
    @Test
    void showsForItsTimeWhileOpeningAndIsGoneOnceOpened() {
        ExampleApplication application = new ExampleApplication();
        AtomicReference<Dialog> shown = new AtomicReference<>();
        application.addLifecycleListener(new ApplicationLifecycleAdapter() {
            public void applicationOpening(ApplicationLifecycleEvent e) {
                // splash() is read inside the opening callback, while the splash is expected to be
                // up.
                shown.set(splash());
            }
        });
        long start = System.currentTimeMillis();
        application.run(new String[0]);
        assertTrue(System.currentTimeMillis() - start >= 1000);
        assertEquals("com.daltevex.jdaf example", find(shown.get(), JLabel.class).get(0).getText());
        assertFalse(shown.get().isDisplayable());
        assertNull(splash());
    }
}
