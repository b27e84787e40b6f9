// Stand-in host, see README.
package com.jidesoft.app.framework.gui;

import com.jidesoft.app.framework.*;

import java.awt.BorderLayout;
import java.awt.event.*;
import java.awt.print.PrinterException;
import java.util.ArrayList;
import java.util.List;

import javax.swing.*;

/** The host: its lifecycle, one window with menus and a tool bar, and the documents' views as tabs. */
public abstract class GUIApplication {
    private final List<ApplicationLifecycleListener> lifecycleListeners = new ArrayList<>();
    private final List<DataViewListener> dataViewListeners = new ArrayList<>();
    private final List<MenuBarCustomizer> menuBarCustomizers = new ArrayList<>();
    private final List<ToolBarCustomizer> toolBarCustomizers = new ArrayList<>();
    private final ApplicationUIManager applicationUIManager = new ApplicationUIManager();
    private final Printer printer = new Printer();
    private final JLabel about = new JLabel();
    private final JTabbedPane views = new JTabbedPane();
    private String version = "";
    private String vendor = "";
    private HelpSource help;
    private boolean exitApplicationOnLastDataView = true;
    private DataViewPane frontView;

    protected GUIApplication() {
        views.addChangeListener(e -> setFrontView((DataViewPane) views.getSelectedComponent()));
        applicationUIManager.getDialogsUI().queueDialogRequest("aboutDialog", new StandardDialogRequest("About", about));
    }

    /** Opens the documents named by the arguments, or new data. */
    protected abstract void openData(String[] args);

    public abstract void openData();

    public abstract void newData();

    public abstract void saveData(DataModel dataModel) throws DataModelException;

    public abstract void saveDataAs(DataModel dataModel) throws DataModelException;

    public ApplicationUIManager getApplicationUIManager() {
        return applicationUIManager;
    }

    public Printer getPrinter() {
        return printer;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public void setVendor(String vendor) {
        this.vendor = vendor;
    }

    public void setHelp(HelpSource help) {
        this.help = help;
    }

    public void setExitApplicationOnLastDataView(boolean exitApplicationOnLastDataView) {
        this.exitApplicationOnLastDataView = exitApplicationOnLastDataView;
    }

    public void addLifecycleListener(ApplicationLifecycleListener listener) {
        lifecycleListeners.add(listener);
    }

    public void removeLifecycleListener(ApplicationLifecycleListener listener) {
        lifecycleListeners.remove(listener);
    }

    public void addDataViewListener(DataViewListener listener) {
        dataViewListeners.add(listener);
    }

    public void addMenuBarCustomizer(MenuBarCustomizer customizer) {
        menuBarCustomizers.add(customizer);
    }

    public void addToolBarCustomizer(ToolBarCustomizer customizer) {
        toolBarCustomizers.add(customizer);
    }

    public void addWindowCustomizer(WindowCustomizer customizer) {
        applicationUIManager.getWindowsUI().addWindowCustomizer(customizer);
    }

    public void run(String[] args) {
        if (fireLifecycle((listener, event) -> {
            listener.applicationOpening(event);
            if (listener instanceof GUIApplicationLifecycleAdapter) {
                ((GUIApplicationLifecycleAdapter) listener).guiOpening(event);
            }
        })) {
            try {
                SwingUtilities.invokeAndWait(this::openWindow);
            }
            catch (Exception e) {
                throw new IllegalStateException(e);
            }
            openData(args);
            fireLifecycle(ApplicationLifecycleListener::applicationOpened);
        }
    }

    private void openWindow() {
        if (applicationUIManager.isSetsLookAndFeel()) {
            try {
                UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName());
            }
            catch (Exception e) {
                // keeps the current look and feel
            }
        }
        String name = getClass().getSimpleName();
        about.setText(name + " " + version + "  " + vendor);
        JFrame window = applicationUIManager.getWindowsUI().createWindow(name);
        Action newAction = action("New", this::newData);
        Action openAction = action("Open...", this::openData);
        Action saveAction = action("Save", () -> save(false));
        JMenuBar menuBar = new JMenuBar();
        JMenu file = menu(menuBar, "File", newAction, openAction, saveAction, action("Save As...", () -> save(true)),
                action("Close", this::closeView), action("Page Setup...", printer::pageSetup),
                action("Print...", this::print), action("Exit", this::exit));
        JMenu edit = menu(menuBar, "Edit", action("Cut", () -> frontAction("cut")),
                action("Copy", () -> frontAction("copy")), action("Paste", () -> frontAction("paste")));
        ApplicationDialogsUI dialogsUI = applicationUIManager.getDialogsUI();
        DialogRequest preferences = dialogsUI.getQueuedDialogRequest("preferencesDialog");
        if (preferences != null) {
            edit.add(action("Preferences...", () -> dialogsUI.showDialog(preferences)));
        }
        JMenu helpMenu = menu(menuBar, "Help",
                action("About", () -> dialogsUI.showDialog(dialogsUI.getQueuedDialogRequest("aboutDialog"))));
        if (help != null) {
            helpMenu.insert(action("Help", () -> help.openHelp(null)), 0);
        }
        ApplicationMenuBarsUI menuBarsUI = new ApplicationMenuBarsUI();
        for (MenuBarCustomizer customizer : menuBarCustomizers) {
            customizer.installActions();
            for (JMenu menu : new JMenu[]{file, edit, helpMenu}) {
                customizer.customizeStandardMenu(menu.getText(), menu, menuBarsUI);
            }
            JMenu[] menus = customizer.createApplicationMenus(menuBarsUI);
            for (JMenu menu : menus != null ? menus : new JMenu[0]) {
                menuBar.add(menu, menuBar.getMenuCount() - 1);
            }
        }
        JToolBar toolBar = new JToolBar();
        toolBar.add(newAction);
        toolBar.add(openAction);
        toolBar.add(saveAction);
        ApplicationToolBarsUI toolBarsUI = new ApplicationToolBarsUI();
        for (ToolBarCustomizer customizer : toolBarCustomizers) {
            customizer.customizeStandardToolBar("File", toolBar, toolBarsUI);
            String[] names = customizer.getToolbarNames();
            for (String toolBarName : names != null ? names : new String[0]) {
                customizer.createApplicationToolBar(toolBarName, toolBar, toolBarsUI);
            }
        }
        window.add(toolBar, BorderLayout.NORTH);
        window.add(views);
        window.setJMenuBar(menuBar);
        window.setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);
        window.addWindowListener(new WindowAdapter() {
            public void windowClosing(WindowEvent e) {
                exit();
            }
        });
        window.setLocationRelativeTo(null);
        window.setVisible(true);
    }

    static Action action(String name, Runnable runnable) {
        return new AbstractAction(name) {
            public void actionPerformed(ActionEvent e) {
                runnable.run();
            }
        };
    }

    private static JMenu menu(JMenuBar menuBar, String name, Action... actions) {
        JMenu menu = menuBar.add(new JMenu(name));
        for (Action action : actions) {
            menu.add(action);
        }
        return menu;
    }

    /** Shows a document's new view in front; called on the event thread. */
    protected void addView(DataViewPane view, DataModel dataModel) {
        view.application = this;
        view.dataModel = dataModel;
        view.initializeComponents();
        view.updateView(dataModel);
        views.addTab(dataModel.getName(), view);
        views.setSelectedComponent(view);
    }

    void updateTitles() {
        for (int i = 0; i < views.getTabCount(); i++) {
            DataModel dataModel = ((DataViewPane) views.getComponentAt(i)).dataModel;
            views.setTitleAt(i, dataModel.getName() + (dataModel.isDirty() ? " *" : ""));
        }
    }

    private void setFrontView(DataViewPane view) {
        DataViewPane previous = frontView;
        frontView = view;
        for (DataViewListener listener : new ArrayList<>(dataViewListeners)) {
            if (previous != null && previous != view) {
                listener.dataViewDeactivated(new DataViewEvent(this, previous));
            }
            if (view != null && previous != view) {
                listener.dataViewActivated(new DataViewEvent(this, view));
            }
        }
    }

    private void frontAction(String name) {
        Action action = frontView != null ? frontView.getActionMap().get(name) : null;
        if (action != null) {
            action.actionPerformed(new ActionEvent(frontView, ActionEvent.ACTION_PERFORMED, name));
        }
    }

    private void save(boolean as) {
        if (frontView != null) {
            frontView.updateModel(frontView.dataModel);
            try {
                if (as) {
                    saveDataAs(frontView.dataModel);
                }
                else {
                    saveData(frontView.dataModel);
                }
            }
            catch (DataModelException e) {
                showError("Save", e);
            }
            updateTitles();
        }
    }

    private void print() {
        if (frontView != null) {
            try {
                printer.print(frontView.getPageable());
            }
            catch (PrinterException e) {
                showError("Print", e);
            }
        }
    }

    protected void showError(String title, Exception e) {
        JOptionPane.showMessageDialog(views, e.getMessage(), title, JOptionPane.ERROR_MESSAGE);
    }

    private void closeView() {
        if (frontView != null) {
            views.remove(frontView);
            if (views.getTabCount() == 0 && exitApplicationOnLastDataView) {
                exit();
            }
        }
    }

    private void exit() {
        if (fireLifecycle(ApplicationLifecycleListener::applicationClosing)) {
            fireLifecycle(ApplicationLifecycleListener::applicationClosed);
            applicationUIManager.getWindowsUI().disposeWindow();
            System.exit(0);
        }
    }

    private interface LifecycleCall {
        void call(ApplicationLifecycleListener listener, GUIApplicationLifecycleEvent event) throws ApplicationVetoException;
    }

    /** Calls every listener, on a copy of the list since a listener may remove itself; false on a veto. */
    private boolean fireLifecycle(LifecycleCall call) {
        GUIApplicationLifecycleEvent event = new GUIApplicationLifecycleEvent(this);
        for (ApplicationLifecycleListener listener : new ArrayList<>(lifecycleListeners)) {
            try {
                call.call(listener, event);
            }
            catch (ApplicationVetoException e) {
                return false;
            }
        }
        return true;
    }
}
