/*
 * Builds and shows the non-modal dialog on the event thread, clicks its default button there, then
 * expects the OK flag set and the window disposed.
 */
package app.support;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import javax.swing.JLabel;
import javax.swing.SwingUtilities;

import org.junit.Test;

public class DialogTest {
  @Test
  public void okButtonClosesTheDialog() throws Exception {
    // A one-slot array lets the anonymous Runnable hand the dialog back to the test thread.
    final Dialog[] dialog = new Dialog[1];
    SwingUtilities.invokeAndWait(new Runnable() {
      public void run() {
        dialog[0] = new Dialog(null, "Question", new JLabel("Go on?"));
        dialog[0].setVisible(true);
        assertFalse(dialog[0].isOk());
        dialog[0].getRootPane().getDefaultButton().doClick();
      }
    });
    assertTrue(dialog[0].isOk());
    assertFalse(dialog[0].isDisplayable());
  }
}
