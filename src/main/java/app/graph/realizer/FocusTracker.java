/*
 * Keeps the last known permanent focus owner. The constructor registers a FocusOwnerListener on
 * the manager and reads the current owner, and code in this package replaces the stored owner
 * through setFocusOwner.
 */
package app.graph.realizer;

import java.awt.Component;
import java.awt.KeyboardFocusManager;

/**
 * Follows the permanent focus owner of a focus manager.
 */
public class FocusTracker {
    private Component focusOwner;

    public FocusTracker(KeyboardFocusManager manager) {
        manager.addPropertyChangeListener(new FocusOwnerListener(this, manager));
        focusOwner = manager.getPermanentFocusOwner();
    }

    static void setFocusOwner(FocusTracker tracker, Component owner) {
        tracker.focusOwner = owner;
    }

    public Component getFocusOwner() {
        return focusOwner;
    }
}
