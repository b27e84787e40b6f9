// Stand-in host, see README.
package com.jidesoft.app.framework.gui;

import javax.swing.*;

/** A modal dialog showing a content component inside a bordered content pane. */
public class StandardDialogRequest extends DialogRequest {
    private final String title;
    private JComponent contentComponent;
    private DialogListener dialogListener;

    public StandardDialogRequest(String title, JComponent contentComponent) {
        this.title = title;
        this.contentComponent = contentComponent;
    }

    public void setContentComponent(JComponent contentComponent) {
        this.contentComponent = contentComponent;
    }

    public void setDialogListener(DialogListener dialogListener) {
        this.dialogListener = dialogListener;
    }

    DialogResponse show(ApplicationDialogsUI dialogsUI) {
        JDialog dialog = new JDialog(dialogsUI.getRootWindow(), title, true);
        dialog.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
        JPanel contentPane = (JPanel) dialog.getContentPane();
        contentPane.setBorder(BorderFactory.createEmptyBorder(12, 12, 12, 12));
        contentPane.add(contentComponent);
        if (dialogListener != null) {
            dialogListener.dialogShowing(new DialogEvent(dialog));
        }
        dialog.pack();
        dialog.setLocationRelativeTo(dialog.getOwner());
        dialog.setVisible(true);
        return new DialogResponse(0);
    }
}
