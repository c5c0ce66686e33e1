package m.geom;

/**
 * The result a layout gives for one element.
 */
public class Geometry {
    private final Object value;

    public Geometry(Object value) {
        this.value = value;
    }

    public Object getValue() {
        return value;
    }
}
