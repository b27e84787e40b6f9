// Stand-in host, see README.
package com.jidesoft.app.framework.gui;

import com.jidesoft.app.framework.*;
import com.jidesoft.swing.JideSwingUtilities;

import java.awt.BorderLayout;
import java.awt.print.Pageable;

import javax.swing.JPanel;
import javax.swing.text.JTextComponent;

/** A document's view: made by the host with its no-arg constructor, then initialized and updated. */
public abstract class DataViewPane extends JPanel implements DataView {
    GUIApplication application;
    DataModel dataModel;

    public DataViewPane() {
        super(new BorderLayout());
    }

    protected abstract void initializeComponents();

    public abstract void updateView(DataModel dataModel);

    public abstract void updateModel(DataModel dataModel);

    public Pageable getPageable() {
        return new ComponentPageable(this);
    }

    public void makeDirty(boolean dirty) {
        dataModel.setDirty(dirty);
        application.updateTitles();
    }

    /** Puts cut, copy and paste of the view's first text component into its ActionMap. */
    protected void installEditables() {
        JTextComponent text = (JTextComponent) JideSwingUtilities.getDescendantOfClass(JTextComponent.class, this);
        getActionMap().put("cut", GUIApplication.action("Cut", text::cut));
        getActionMap().put("copy", GUIApplication.action("Copy", text::copy));
        getActionMap().put("paste", GUIApplication.action("Paste", text::paste));
    }
}
