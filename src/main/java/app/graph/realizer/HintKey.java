/*
 * A rendering-hints key whose only compatible values are HintValue instances.
 */
package app.graph.realizer;

import java.awt.RenderingHints;

final class HintKey extends RenderingHints.Key {
    HintKey() {
        super(443556);
    }

    public final boolean isCompatibleValue(Object value) {
        return value instanceof HintValue;
    }
}
