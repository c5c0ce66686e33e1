package app.graph.realizer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The model that a layout's results are copied into. Results applied to it are shown by
 * {@link #getValues()} once the model is updated.
 */
public class GraphModel {
    private final List applied = new ArrayList();
    private List values = Collections.EMPTY_LIST;

    void apply(Object value) {
        applied.add(value);
    }

    void update() {
        values = Collections.unmodifiableList(new ArrayList(applied));
    }

    public List getValues() {
        return values;
    }
}
