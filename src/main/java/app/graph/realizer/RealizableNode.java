package app.graph.realizer;

import java.util.Map;

/**
 * A node whose look comes from a realizer config of the shared {@link RealizerRegistry}.
 * Subclasses recompute their geometry and view in {@link #updateGeometry()} and
 * {@link #refreshView()}, which run each time the node takes another config.
 */
public class RealizableNode {
    private static final RealizerRegistry REGISTRY = new RealizerRegistry(new AccessTag());

    static Class edgeConfigClass;
    static Class nodeConfigClass;
    static Class labelConfigClass;
    static Class arrowConfigClass;
    static Class bendConfigClass;
    static Class portConfigClass;
    static Class shapeConfigClass;
    static Class colorConfigClass;
    static Class fontConfigClass;
    static Class sizeConfigClass;
    static Class styleConfigClass;
    static Class textConfigClass;
    static Class groupConfigClass;
    static Class nodeBaseClass;
    static Class imageConfigClass;
    static Class tooltipConfigClass;
    static Class editConfigClass;

    RealizerConfig config = REGISTRY.getDefaultConfig();

    public static RealizerRegistry getRegistry() {
        return REGISTRY;
    }

    /**
     * Gives this node a config of its own, built from a map like those passed to
     * {@link RealizerRegistry#register(String, Map)}, and not registered under any name.
     */
    public void configure(String name, Map parts) {
        RealizerRegistry.configureNode(this, name, parts);
    }

    protected void updateGeometry() {
    }

    protected void refreshView() {
    }

    static Class loadClass(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(name);
        }
    }
}
