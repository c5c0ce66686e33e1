package app.support;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Frame;
import java.awt.event.ActionEvent;

import javax.swing.JButton;
import javax.swing.JDialog;

/**
 * A dialog that shows its content above an OK button, the default button.
 */
public class Dialog extends JDialog {
  private boolean ok;

  public Dialog(Frame owner, String title, Component content) {
    super(owner, title);
    final JButton okButton = new JButton(new OkAction(this));
    getContentPane().add(content, BorderLayout.CENTER);
    getContentPane().add(okButton, BorderLayout.SOUTH);
    getRootPane().setDefaultButton(okButton);
    pack();
  }

  static void onOk(Dialog dialog, ActionEvent e) {
    dialog.ok = true;
    dialog.dispose();
  }

  /**
   * @return whether the dialog was closed by OK.
   */
  public boolean isOk() {
    return ok;
  }
}
