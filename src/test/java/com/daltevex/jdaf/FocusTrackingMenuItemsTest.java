/*
 * Checks that the View menu's check box and radio items mirror the front StyledTextView's style,
 * set it when clicked, follow the front tab when it changes and turn off once no view is left. A
 * radio item whose vetoEnable returns true shows that such an item still tracks the selection but
 * stays disabled.
 */
package com.daltevex.jdaf;

import static com.daltevex.Gui.*;
import static org.junit.jupiter.api.Assertions.*;

import com.daltevex.example.ExampleApplication;
import com.daltevex.example.ExampleApplication.StyledTextView;
import com.daltevex.selection.MutableSingleSelection;
import com.jidesoft.app.framework.DataView;

import java.nio.file.Path;
import java.util.List;

import javax.swing.*;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class FocusTrackingMenuItemsTest {
    @Test
    void itemsFollowAndSetTheFrontViewsOwnSelection(@TempDir Path dir) throws Exception {
        ExampleApplication application = new ExampleApplication();
        run(application, file(dir, "one.txt", "first"), file(dir, "two.txt", "second"));
        // The single check box is Bold, and the radios come in the PLAIN, BOLD order of
        // createViewMenu.
        JCheckBoxMenuItem bold = find(window(application).getJMenuBar(), JCheckBoxMenuItem.class).get(0);
        List<JRadioButtonMenuItem> radios = find(window(application).getJMenuBar(), JRadioButtonMenuItem.class);
        // This item is never put in a menu; it is built after the views are open and is checked
        // only through its state.
        FocusTrackingRadioButtonMenuItem<String> vetoed = new FocusTrackingRadioButtonMenuItem<String>("Plain", application) {
            protected MutableSingleSelection<String> getSelection(DataView dataView) {
                return ((StyledTextView) dataView).getStyle();
            }

            protected boolean vetoEnable() {
                return true;
            }
        };
        assertTrue(bold.isEnabled());
        assertFalse(bold.isSelected());
        assertTrue(radios.get(0).isSelected());
        // Clicking Bold sets the front style; the radio for BOLD must then follow through the
        // selection listener.
        onEdt(bold::doClick);
        assertEquals("Bold", ((StyledTextView) frontView(application)).getStyle().getSelected());
        assertTrue(radios.get(1).isSelected());

        JTabbedPane tabs = find(window(application), JTabbedPane.class).get(0);
        // 1 - index swaps between the two tabs: 0 becomes 1 and 1 becomes 0.
        onEdt(() -> tabs.setSelectedIndex(1 - tabs.getSelectedIndex()));
        assertFalse(bold.isSelected());
        assertTrue(radios.get(0).isSelected());
        // The newly front view is still plain, so the "Plain" item reads as selected even though
        // it is vetoed.
        assertTrue(vetoed.isSelected());
        assertFalse(vetoed.isEnabled());
        onEdt(radios.get(1)::doClick);
        assertEquals("Bold", ((StyledTextView) frontView(application)).getStyle().getSelected());
        assertTrue(bold.isSelected());

        // Closing both documents leaves no front view for the items to follow.
        click(application, "Close");
        click(application, "Close");
        assertFalse(bold.isEnabled());
        assertFalse(radios.get(0).isEnabled());
    }
}
