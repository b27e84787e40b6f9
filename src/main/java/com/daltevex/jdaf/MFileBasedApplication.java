/*
 * A file-based application base configured from an ApplicationModel. The constructor registers a
 * lifecycle listener that restores the printer page format from user preferences on opening and
 * writes it back on closing. It then applies version, vendor and icons, optionally runs a
 * sample-data action, sets framework options and sizes each window. saveData sends models whose
 * format differs from the subclass's getFileFormat through save-as. Preferences live in the node
 * for the main class's package.
 */
package com.daltevex.jdaf;

import com.jidesoft.app.framework.ApplicationLifecycleEvent;
import com.jidesoft.app.framework.ApplicationVetoException;
import com.jidesoft.app.framework.DataModel;
import com.jidesoft.app.framework.DataModelException;
import com.jidesoft.app.framework.file.FileDataModel;
import com.jidesoft.app.framework.file.FileFormat;
import com.jidesoft.app.framework.gui.ApplicationWindowsUI;
import com.jidesoft.app.framework.gui.GUIApplicationLifecycleAdapter;
import com.jidesoft.app.framework.gui.GUIApplicationLifecycleEvent;
import com.jidesoft.app.framework.gui.WindowCustomizer;
import com.jidesoft.app.framework.gui.filebased.FileBasedApplication;
import com.daltevex.application.ApplicationModel;
import com.daltevex.jide.JideHelper;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.print.PageFormat;
import java.awt.print.Paper;
import java.net.URL;
import java.util.prefs.BackingStoreException;
import java.util.prefs.Preferences;

import javax.swing.Action;
import javax.swing.ImageIcon;
import javax.swing.JFrame;

/**
 * A file based application.
 *
 */
public abstract class MFileBasedApplication extends FileBasedApplication {

    private ApplicationModel applicationModel;

    public MFileBasedApplication(ApplicationModel applicationModel, Action createSampleDataAction) {
        this.applicationModel = applicationModel;

        addLifecycleListener(new GUIApplicationLifecycleAdapter() {
            public void applicationOpening(ApplicationLifecycleEvent e) {
                final Preferences preferences = getPreferences();
                // The current page format and paper supply the default for each key, so a missing
                // key keeps the printer's value.
                PageFormat pageFormat = getPrinter().getPageFormat();
                Paper paper = pageFormat.getPaper();
                try {
                    // The node exists only after a close has saved it, so on a first run the
                    // printer default is left untouched.
                    if (preferences.nodeExists("print")) {
                        Preferences printPreferences = preferences.node("print");
                        int orientation = printPreferences.getInt("orientation", pageFormat.getOrientation());
                        double width = printPreferences.getDouble("width", paper.getWidth());
                        double height = printPreferences.getDouble("height", paper.getHeight());
                        double x = printPreferences.getDouble("imageableX", paper.getImageableX());
                        double y = printPreferences.getDouble("imageableY", paper.getImageableY());
                        double imageableWidth = printPreferences.getDouble("imageableWidth", paper.getImageableWidth());
                        double imageableHeight = printPreferences.getDouble("imageableHeight", paper.getImageableHeight());

                        PageFormat newPageFormat = new PageFormat();
                        // A new PageFormat and Paper are built from the loaded values and
                        // installed as the printer default.
                        newPageFormat.setOrientation(orientation);
                        Paper newPaper = new Paper();
                        newPaper.setSize(width, height);
                        newPaper.setImageableArea(x, y, imageableWidth, imageableHeight);
                        newPageFormat.setPaper(newPaper);

                        getPrinter().setDefaultPageFormat(newPageFormat);
                    }
                }
                catch (BackingStoreException e1) {
                    // A preferences failure is only printed, and opening continues with the
                    // printer's own format.
                    e1.printStackTrace();
                }
            }

            // Writes all seven keys on every close and never vetoes; sync flushes them to the
            // backing store.
            public void applicationClosing(ApplicationLifecycleEvent e) throws ApplicationVetoException {
                final Preferences preferences = getPreferences();
                PageFormat pageFormat = getPrinter().getPageFormat();
                Paper paper = pageFormat.getPaper();
                try {
                    Preferences printPreferences = preferences.node("print");
                    printPreferences.putInt("orientation", pageFormat.getOrientation());
                    printPreferences.putDouble("width", paper.getWidth());
                    printPreferences.putDouble("height", paper.getHeight());
                    printPreferences.putDouble("imageableX", paper.getImageableX());
                    printPreferences.putDouble("imageableY", paper.getImageableY());
                    printPreferences.putDouble("imageableWidth", paper.getImageableWidth());
                    printPreferences.putDouble("imageableHeight", paper.getImageableHeight());
                    printPreferences.sync();
                }
                catch (BackingStoreException e1) {
                    // Failing to store preferences is printed but does not stop the application
                    // from closing.
                    e1.printStackTrace();
                }
            }

            public void guiOpening(GUIApplicationLifecycleEvent e) {
            }
        });

        setVersion(applicationModel.getVersion());
        setVendor(applicationModel.getCopyright());

        // Looked up relative to the main class, so the icon file must sit beside it; a null URL
        // skips both the dock icon and the window icons.
        URL url = applicationModel.getMainClass().getResource("icon32x32.gif");
        final ImageIcon icon = url != null ? new ImageIcon(url) : null;
        Image iconImage = icon != null ? icon.getImage() : null;
        if (url != null) {
            try {
                // The Apple class may be absent or fail on other platforms or runtimes; those
                // errors are swallowed so startup goes on.
                MacOSXHelper.setDockIcon(iconImage);
            }
            catch (UnsatisfiedLinkError ex) {
                // ignore
            }
            catch (NoClassDefFoundError e) {
                // ignore
            }
            catch (RuntimeException e) {
                // ignore
            }
            catch (UnsupportedClassVersionError e) {
                // ignore
            }
        }
        if (url != null) {
            getApplicationUIManager().setSmallIcon(icon);
            getApplicationUIManager().setLargeIcon(icon);
        }

        // The framework does not set the look and feel; JideHelper sets it up only when a
        // sample-data action is given.
        getApplicationUIManager().setSetsLookAndFeel(false);
        try {
            if (createSampleDataAction != null) {
                // Fires the action at once with this application as source, id 0 and no command
                // string.
                ActionEvent e = new ActionEvent(this, 0, null);
                createSampleDataAction.actionPerformed(e);
                JideHelper.setupLookAndFeel();
            }
        }
        catch (NoClassDefFoundError e) {
            // ignore
        }
        // The application keeps running after its last data view closes, starts with no new data,
        // and uses threaded origination.
        setExitApplicationOnLastDataView(false);
        setNewDataOnRun(false);
        setUseThreadedOrigination(true);

        addWindowCustomizer(new WindowCustomizer() {
            public void customizeWindow(ApplicationWindowsUI applicationUI, Container window) {
                // Both preferred and current size are set to 1000×720 for each window the
                // framework creates.
                window.setPreferredSize(new Dimension(1000, 720));
                window.setSize(new Dimension(1000, 720));
                // Only JFrame windows get a transfer handler on their root pane.
                if (window instanceof JFrame) {
                    ((JFrame) window).getRootPane().setTransferHandler(new a(MFileBasedApplication.this));
                }
            }

            public void disposingWindow(ApplicationWindowsUI applicationUI, Container window) {
            }
        });
    }

    public Frame getRootWindow() {
        // The dialog parent is preferred, and the root window is the fallback when there is none.
        Frame rootWindow = getApplicationUIManager().getWindowsUI().getDialogParent();
        if (rootWindow != null) {
            return rootWindow;
        }
        return getApplicationUIManager().getWindowsUI().getRootWindow();
    }

    public Preferences getPreferences() {
        // userNodeForPackage keys the node by the main class's package, so the print settings are
        // shared by every class in that package.
        return Preferences.userNodeForPackage(applicationModel.getMainClass());
    }

    public void saveData(DataModel dataModel) throws DataModelException {
        if (dataModel instanceof FileDataModel) {
            FileDataModel fileDataModel = (FileDataModel) dataModel;
            // Compared by reference, so a file model whose format object is not the application's
            // own goes through saveDataAs instead of being saved in place.
            if (fileDataModel.getFileFormat() != getFileFormat()) {
                super.saveDataAs(fileDataModel);
                return;
            }
        }
        // Models that are not file-based, or that already use the application's format, are saved
        // normally.
        super.saveData(dataModel);
    }

    public ApplicationModel getApplicationModel() {
        return applicationModel;
    }

    /**
     * The format used in the saveData comparison; a subclass must return the same instance each
     * time for in-place saves to happen.
     */
    protected abstract FileFormat getFileFormat();
}
