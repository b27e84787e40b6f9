/*
 * Sets up a file-based desktop application that opens text files in the TextView editor and
 * registers itself as its own lifecycle, help, menu-bar and toolbar hook. The constructor wires
 * things in order: file mapping, listeners, splash and about-dialog content, preferences pane,
 * then docking. A window customizer then gives each window a default dockable frame. Most of the
 * hook methods are left empty, so the framework's standard menus and toolbars are used as they
 * are.
 */
package com.daltevex.myguiapplication;

import com.daltevex.jdaf.Splash;
import com.daltevex.myguiapplication.SampleGUIApplication.TextView;
import com.jidesoft.app.framework.ApplicationLifecycleEvent;
import com.jidesoft.app.framework.ApplicationLifecycleListener;
import com.jidesoft.app.framework.ApplicationVetoException;
import com.jidesoft.app.framework.HelpSource;
import com.jidesoft.app.framework.file.TextFileFormat;
import com.jidesoft.app.framework.gui.ApplicationMenuBarsUI;
import com.jidesoft.app.framework.gui.ApplicationToolBarsUI;
import com.jidesoft.app.framework.gui.ApplicationWindowsUI;
import com.jidesoft.app.framework.gui.DialogAdapter;
import com.jidesoft.app.framework.gui.DialogEvent;
import com.jidesoft.app.framework.gui.MenuBarCustomizer;
import com.jidesoft.app.framework.gui.PreferencesDialogRequest;
import com.jidesoft.app.framework.gui.StandardDialogRequest;
import com.jidesoft.app.framework.gui.ToolBarCustomizer;
import com.jidesoft.app.framework.gui.WindowCustomizer;
import com.jidesoft.app.framework.gui.filebased.FileBasedApplication;
import com.jidesoft.docking.DockableFrame;
import com.jidesoft.docking.DockableHolder;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Image;
import java.awt.Toolkit;

import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JPanel;

public class MyGUIApplication extends FileBasedApplication
    implements ApplicationLifecycleListener, HelpSource, MenuBarCustomizer, ToolBarCustomizer {
    public MyGUIApplication() {
        super(0);
        addFileMapping(new TextFileFormat(), TextView.class);
        addLifecycleListener(this);
        addMenuBarCustomizer(this);
        addToolBarCustomizer(this);
        setHelp(this);
        initSplash(
            Toolkit.getDefaultToolkit().createImage(""));
        installPreferences();


        // enable the JIDE docking framework
        getApplicationUIManager().setUseJideDockingFramework(true);
        // The customizer runs for each window the framework builds, after docking has been
        // switched on just above.
        getApplicationUIManager()
                .getWindowsUI().addWindowCustomizer(new WindowCustomizer() {
            public void customizeWindow(ApplicationWindowsUI windowsUI,
                                        Container contentPane) {
                // The flag is read again at window time, so the DockableHolder cast below only
                // runs while docking is enabled.
                if (windowsUI.getApplicationUIManager().isUseJideDockingFramework()) {
                    addDefaultFrame((DockableHolder) contentPane);
                }
            }

            public void disposingWindow(ApplicationWindowsUI windowsUI,
                                        Container contentPane) {
            }
        });
    }

    /**
     * The same image serves two purposes: a Splash lifecycle listener shows it for 2000 ms during
     * startup, and it becomes the content of the about dialog.
     */
    private void initSplash(Image image) {
        addLifecycleListener(new Splash(image, 2000L));
        
        if (image != null) {
            JComponent content = new JPanel(new BorderLayout(0, 0));
            JLabel label = new JLabel(new ImageIcon(image));
            content.add(label);
            
            // The cast assumes the queued "aboutDialog" request is a StandardDialogRequest; the
            // changes below are made before that dialog is ever shown.
            StandardDialogRequest request = (StandardDialogRequest) getApplicationUIManager()
                    .getDialogsUI().getQueuedDialogRequest("aboutDialog");
            request.setContentComponent(content);
            request.setDialogListener(new DialogAdapter() {
                @Override
                public void dialogShowing(DialogEvent e) {
                    // When the dialog is about to show, the border is cleared from its content
                    // pane so the image sits flush against the dialog edges.
                    JDialog dialog = (JDialog) e.getDialog();
                    JPanel contentPane = (JPanel) dialog.getContentPane();
                    contentPane.setBorder(null);
                }
            });
        }
    }

    /**
     * Registers a MyGUIApplicationPreferencesPane with the framework's preferences dialog for this
     * application.
     */
    private void installPreferences() {
        PreferencesDialogRequest.installPreferences( this, new MyGUIApplicationPreferencesPane() );
    }

    public void openHelp(Object context) {
    
    }

    public void applicationOpening(ApplicationLifecycleEvent evt) throws ApplicationVetoException {
    }

    public void applicationOpened(ApplicationLifecycleEvent evt) {
    }

    public void applicationClosing(ApplicationLifecycleEvent evt) throws ApplicationVetoException {
    }

    public void applicationClosed(ApplicationLifecycleEvent evt) {
    }

    public void installActions() {
    }

    public void customizeStandardMenu(String menuName, JMenu menu,
                                      ApplicationMenuBarsUI applicationMenuBarsUI) {
    }

    public JMenu[] createApplicationMenus(ApplicationMenuBarsUI applicationMenuBarsUI) {
        return null;
    }

    public void customizeStandardToolBar(String toolBarName, Container toolBar,
                                         ApplicationToolBarsUI applicationToolBarsUI) {
    }

    public String[] getToolbarNames() {
        return null;
    }

    public void createApplicationToolBar(String toolBarName, Container applicationDockingManager,
                                         ApplicationToolBarsUI applicationToolBarsUI) {
    }

    /**
     * Builds the application, whose constructor completes all registration, and then hands the
     * command-line arguments to run.
     */
    public static void main(String[] args) {
        new MyGUIApplication().run(args);
    }

    /**
     * Looks up the frame by its "[Title]" key and only creates one when none exists, so a window
     * that is customized again does not get a second frame with the same key.
     */
    private void addDefaultFrame(DockableHolder contentPane) {
        String tabKey = "[Title]";
        DockableFrame frame = contentPane.getDockingManager().getFrame(tabKey);
        if (frame == null) {
            frame = new DockableFrame(tabKey);
            // The frame asks for 300 by 150 pixels; the init mode and side values are passed to
            // the docking manager as given.
            frame.setPreferredSize(new Dimension(300, 150));
            frame.setInitMode(4);
            frame.setInitSide(2);
            contentPane.getDockingManager().addFrame(frame);
        }
    }
}
