/*
 * Swing action whose label and action command are both "OK"; its handler forwards the event and
 * its dialog to Dialog.onOk.
 */
package app.support;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.Action;

final class OkAction extends AbstractAction {
  private final Dialog dialog;
  
  OkAction(Dialog dialog) {
      super("OK");
      this.dialog = dialog;
      putValue(Action.ACTION_COMMAND_KEY, "OK");
    }

    public void actionPerformed(ActionEvent e) {
      Dialog.onOk(dialog, e);
    }

}
