/*
 * Builds a small text editor on MFileBasedApplication. The constructor passes an ApplicationModel
 * and an action that writes a fixed text to SAMPLE, maps FORMAT to StyledTextView, adds a 1000 ms
 * splash, swaps in the JavaFX dialog handler and adds a customizer whose only work is returning
 * the View menu. The menu's copy action and style items reach the front StyledTextView through
 * getStyle. The view's listener then turns each style it is set to into a plain or bold font.
 */
package com.daltevex.example;

import com.daltevex.application.ApplicationModel;
import com.daltevex.jdaf.*;
import com.daltevex.selection.MutableSingleSelection;
import com.daltevex.selection.implementation.DefaultMutableSingleSelection;
import com.jidesoft.app.framework.*;
import com.jidesoft.app.framework.file.*;
import com.jidesoft.app.framework.gui.*;

import java.awt.Font;
import java.awt.event.ActionEvent;
import java.io.*;

import javax.swing.*;

/**
 * The library's example: a text editor on MFileBasedApplication with a splash, the JavaFX file
 * dialogs and a View menu whose items follow the front view. With no argument it opens the sample
 * file that its sample data action writes.
 */
public class ExampleApplication extends MFileBasedApplication {
    /**
     * The same path in the JVM's temp directory is used by every instance and run, so each run of
     * the sample action overwrites the same file.
     */
    public static final File SAMPLE = new File(System.getProperty("java.io.tmpdir"), "jdaf-sample.txt");
    /**
     * Only BOLD is tested for in the view's listener, so any other value, PLAIN included, gives a
     * plain font.
     */
    static final String PLAIN = "Plain";
    static final String BOLD = "Bold";
    /**
     * One shared instance is used both for the file mapping and for getFileFormat, so both refer
     * to the same format object.
     */
    private static final TextFileFormat FORMAT = new TextFileFormat();

    public ExampleApplication() {
        super(new ApplicationModel("1.0", "Daltevex", ExampleApplication.class), new AbstractAction() {
            public void actionPerformed(ActionEvent e) {
                try {
                    // A fresh sample overwrites the file each time this action runs.
                    FORMAT.write(SAMPLE, "A sample text to open, edit and save.\n");
                }
                catch (IOException ex) {
                    // actionPerformed cannot declare IOException, so a failed write escapes as an
                    // unchecked exception.
                    throw new UncheckedIOException(ex);
                }
            }
        });
        addFileMapping(FORMAT, StyledTextView.class);
        JPanel splashPanel = new JPanel();
        splashPanel.add(new JLabel("com.daltevex.jdaf example"));
        addLifecycleListener(new Splash(splashPanel, 1000L));
        ApplicationDialogsUI dialogsUI = getApplicationUIManager().getDialogsUI();
        dialogsUI.setFileDialogRequestHandler(new FXFileDialogRequestHandler(dialogsUI));
        // Two of the three hooks are left empty, so this customizer only adds menus.
        addMenuBarCustomizer(new MenuBarCustomizer() {
            public void installActions() {
            }

            public void customizeStandardMenu(String menuName, JMenu menu, ApplicationMenuBarsUI menuBarsUI) {
            }

            public JMenu[] createApplicationMenus(ApplicationMenuBarsUI menuBarsUI) {
                return new JMenu[]{createViewMenu()};
            }
        });
    }

    private JMenu createViewMenu() {
        // Registering the action as a data view listener lets it hear about views.
        // DataViewPaneActionTest expects it to mirror the front view's own "copy" action and to be
        // disabled with no view.
        DataViewPaneAction copy = new DataViewPaneAction("copy");
        copy.putValue(Action.NAME, "Copy from Front View");
        addDataViewListener(copy);
        JMenu menu = new JMenu("View");
        menu.add(copy);
        // The wrapped action does nothing. FocusTrackingMenuItemsTest expects the box to be
        // checked when the front style is BOLD, and a click on it to set BOLD.
        menu.add(new FocusTrackingCheckBoxMenuItem<String>(new AbstractAction(BOLD) {
            public void actionPerformed(ActionEvent e) {
            }
        }, BOLD, PLAIN, this) {
            protected MutableSingleSelection<String> getSelection(DataView dataView) {
                // The cast holds because FORMAT is mapped to StyledTextView, the only view class
                // this application registers.
                return ((StyledTextView) dataView).getStyle();
            }
        });
        // The group keeps at most one of the two radio items selected.
        ButtonGroup group = new ButtonGroup();
        // The order PLAIN, BOLD is the order of the radio items in the menu, which the tests rely
        // on.
        for (String style : new String[]{PLAIN, BOLD}) {
            FocusTrackingRadioButtonMenuItem<String> item = new FocusTrackingRadioButtonMenuItem<String>(style, this) {
                protected MutableSingleSelection<String> getSelection(DataView dataView) {
                    return ((StyledTextView) dataView).getStyle();
                }
            };
            group.add(item);
            menu.add(item);
        }
        return menu;
    }

    protected FileFormat getFileFormat() {
        return FORMAT;
    }

    public static void main(String[] args) {
        // With no arguments, the sample path is opened instead, e.g. <tmpdir>/jdaf-sample.txt.
        new ExampleApplication().run(args.length > 0 ? args : new String[]{SAMPLE.getPath()});
    }

    /**
     * A text view whose font style, plain or bold, is its selection.
     */
    public static class StyledTextView extends DataViewPane {
        /**
         * Starts PLAIN. DefaultMutableSingleSelection notifies on every set, even when the value
         * is set to the same style again.
         */
        private final MutableSingleSelection<String> style = new DefaultMutableSingleSelection<String>(PLAIN);
        private final JTextArea text = new JTextArea();

        protected void initializeComponents() {
            add(new JScrollPane(text));
            style.addSingleSelectionListener(
                    e -> text.setFont(text.getFont().deriveFont(BOLD.equals(e.getCurrentSelection()) ? Font.BOLD : Font.PLAIN)));
            installEditables();
        }

        public MutableSingleSelection<String> getStyle() {
            return style;
        }

        public void updateView(DataModel dataModel) {
            Object data = ((FileDataModel) dataModel).getData();
            // A model with null data shows an empty text area rather than the text "null".
            text.setText(data != null ? data.toString() : "");
        }

        public void updateModel(DataModel dataModel) {
            ((FileDataModel) dataModel).setData(text.getText());
        }
    }
}
