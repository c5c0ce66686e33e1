/*
 * On any property change from the focus manager, passes that manager's current permanent focus
 * owner to the tracker. The event's contents are ignored, and the owner is read again each time.
 */
package app.graph.realizer;

import java.awt.KeyboardFocusManager;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

class FocusOwnerListener implements PropertyChangeListener {
	private final KeyboardFocusManager focusMgr;
	private final FocusTracker owner;

	public FocusOwnerListener(FocusTracker parent, KeyboardFocusManager mgr) {
		owner = parent;
		focusMgr = mgr;
	}

	public void propertyChange(PropertyChangeEvent propertyChangeEvent) {
		FocusTracker.setFocusOwner(owner, focusMgr.getPermanentFocusOwner());
	}
}
