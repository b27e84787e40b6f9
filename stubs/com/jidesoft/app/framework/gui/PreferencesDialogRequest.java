// Stand-in host, see README.
package com.jidesoft.app.framework.gui;

import javax.swing.JComponent;

public class PreferencesDialogRequest {
    /** Queues the "preferencesDialog" request, which adds Preferences... to the Edit menu. */
    public static void installPreferences(GUIApplication application, JComponent preferencesPane) {
        application.getApplicationUIManager().getDialogsUI().queueDialogRequest("preferencesDialog",
                new StandardDialogRequest("Preferences", preferencesPane));
    }
}
