package m.geom;

import java.util.LinkedHashMap;

/**
 * The {@link Geometry} of each element of a layout, in the order they were put.
 */
public class GeometryMap extends LinkedHashMap {
}
