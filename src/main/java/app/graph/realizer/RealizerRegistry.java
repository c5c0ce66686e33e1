/*
 * Keeps a table of named RealizerConfig bundles and attaches them to RealizableNode instances. A
 * caller fills a map from createMap with config-part objects keyed by their Class, and register
 * turns it into a RealizerConfig whose typed fields are read out of that map; getConfigPart reads
 * one field back by the same Class key. applyConfig and configureNode set a node's config and then
 * run refreshNode, which applies the node base and updates geometry and view. Each part's Class is
 * resolved once through RealizableNode.loadClass and cached in a static field on RealizableNode,
 * shared by both lookup paths.
 */
package app.graph.realizer;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class RealizerRegistry {
    /**
     * Never stored in configs, so "DEFAULT" is absent from getConfigNames and
     * requireConfig("DEFAULT") throws unless a config of that name was registered separately; it
     * is reached only through getDefaultConfig.
     */
    private final RealizerConfig defaultConfig = new RealizerConfig("DEFAULT");

    /**
     * Maps each registered name to its RealizerConfig; being a HashMap, it also accepts a null
     * name as a key.
     */
    Map configs = new HashMap();
    /**
     * A live read-only view over the keys of configs, so it reflects later register and
     * removeConfig calls without being rebuilt, and callers cannot change the registry through it.
     */
    Set configNames = Collections.unmodifiableSet(this.configs.keySet());

    private RealizerRegistry() {
    }

    /**
     * The tag is not read; this constructor only delegates to the private no-argument one.
     */
    RealizerRegistry(AccessTag tag) {
        this();
    }

    /**
     * Returns a fresh empty map for the caller to fill with Class keys such as ShapeConfig's
     * class, mapped to their part objects, before passing it to register.
     */
    public Map createMap() {
        return new HashMap();
    }

    /**
     * The part references are read out of the map at this point, so later puts into the map do not
     * reach the stored config. Registering an existing name replaces its entry, but nodes that
     * already hold the old RealizerConfig keep it until applyConfig is called for them again.
     */
    public void register(String name, Map value) {
        RealizerConfig config = createConfig(name, value);
        this.configs.put(name, config);
    }

    /**
     * Returns null in three indistinguishable cases: the name is unregistered, partClass matches
     * none of the known part classes, or the registered map had no entry for that class. For
     * example, after registering "round" with only a ShapeConfig entry, asking for ShapeConfig's
     * class returns that object while FontConfig's class returns null.
     */
    public Object getConfigPart(String name, Class partClass) {
        RealizerConfig config = (RealizerConfig) this.configs.get(name);
        if (config == null) {
            return null;
        }

        // Each check resolves its cached Class on first use, so a lookup for a later part class
        // also loads every class before it in this chain.
        if (RealizableNode.edgeConfigClass == null) {
            RealizableNode.edgeConfigClass = RealizableNode.loadClass("app.graph.realizer.EdgeConfig");
        }
        // Matching is by Class identity, so a subclass of a part type does not match its parent's
        // entry.
        if (partClass == RealizableNode.edgeConfigClass) {
            return config.edge;
        }

        if (RealizableNode.nodeConfigClass == null) {
            RealizableNode.nodeConfigClass = RealizableNode.loadClass("app.graph.realizer.NodeConfig");
        }
        if (partClass == RealizableNode.nodeConfigClass) {
            return config.node;
        }

        if (RealizableNode.labelConfigClass == null) {
            RealizableNode.labelConfigClass = RealizableNode.loadClass("app.graph.realizer.LabelConfig");
        }
        if (partClass == RealizableNode.labelConfigClass) {
            return config.label;
        }

        if (RealizableNode.arrowConfigClass == null) {
            RealizableNode.arrowConfigClass = RealizableNode.loadClass("app.graph.realizer.ArrowConfig");
        }
        if (partClass == RealizableNode.arrowConfigClass) {
            return config.arrow;
        }

        if (RealizableNode.bendConfigClass == null) {
            RealizableNode.bendConfigClass = RealizableNode.loadClass("app.graph.realizer.BendConfig");
        }
        if (partClass == RealizableNode.bendConfigClass) {
            return config.bend;
        }

        if (RealizableNode.portConfigClass == null) {
            RealizableNode.portConfigClass = RealizableNode.loadClass("app.graph.realizer.PortConfig");
        }
        if (partClass == RealizableNode.portConfigClass) {
            return config.port;
        }

        if (RealizableNode.shapeConfigClass == null) {
            RealizableNode.shapeConfigClass = RealizableNode.loadClass("app.graph.realizer.ShapeConfig");
        }
        if (partClass == RealizableNode.shapeConfigClass) {
            return config.shape;
        }

        if (RealizableNode.colorConfigClass == null) {
            RealizableNode.colorConfigClass = RealizableNode.loadClass("app.graph.realizer.ColorConfig");
        }
        if (partClass == RealizableNode.colorConfigClass) {
            return config.color;
        }

        if (RealizableNode.fontConfigClass == null) {
            RealizableNode.fontConfigClass = RealizableNode.loadClass("app.graph.realizer.FontConfig");
        }
        if (partClass == RealizableNode.fontConfigClass) {
            return config.font;
        }

        if (RealizableNode.sizeConfigClass == null) {
            RealizableNode.sizeConfigClass = RealizableNode.loadClass("app.graph.realizer.SizeConfig");
        }
        if (partClass == RealizableNode.sizeConfigClass) {
            return config.size;
        }

        if (RealizableNode.styleConfigClass == null) {
            RealizableNode.styleConfigClass = RealizableNode.loadClass("app.graph.realizer.StyleConfig");
        }
        if (partClass == RealizableNode.styleConfigClass) {
            return config.style;
        }

        if (RealizableNode.textConfigClass == null) {
            // The $ form is the binary name of the nested type P.TextConfig that createConfig
            // casts to.
            RealizableNode.textConfigClass = RealizableNode.loadClass("app.graph.realizer.P$TextConfig");
        }
        if (partClass == RealizableNode.textConfigClass) {
            return config.text;
        }

        if (RealizableNode.groupConfigClass == null) {
            RealizableNode.groupConfigClass = RealizableNode.loadClass("app.graph.realizer.GroupConfig");
        }
        if (partClass == RealizableNode.groupConfigClass) {
            return config.group;
        }

        if (RealizableNode.nodeBaseClass == null) {
            RealizableNode.nodeBaseClass = RealizableNode.loadClass("app.graph.realizer.NodeBase");
        }
        if (partClass == RealizableNode.nodeBaseClass) {
            return config.nodeBase;
        }

        if (RealizableNode.imageConfigClass == null) {
            RealizableNode.imageConfigClass = RealizableNode.loadClass("app.graph.realizer.ImageConfig");
        }
        if (partClass == RealizableNode.imageConfigClass) {
            return config.image;
        }

        if (RealizableNode.tooltipConfigClass == null) {
            RealizableNode.tooltipConfigClass = RealizableNode.loadClass("app.graph.realizer.TooltipConfig");
        }
        if (partClass == RealizableNode.tooltipConfigClass) {
            return config.tooltip;
        }

        if (RealizableNode.editConfigClass == null) {
            RealizableNode.editConfigClass = RealizableNode.loadClass("app.graph.realizer.EditConfig");
        }
        if (partClass == RealizableNode.editConfigClass) {
            return config.edit;
        }

        // Reached for any class outside the seventeen checked above, including a null partClass.
        return null;
    }

    RealizerConfig getDefaultConfig() {
        return this.defaultConfig;
    }

    /**
     * Unlike getConfigPart, a missing name is an error here; the message quotes the name, so a
     * null name shows as "null".
     */
    RealizerConfig requireConfig(String name) {
        RealizerConfig found = (RealizerConfig) this.configs.get(name);
        if (found == null) {
            throw new IllegalArgumentException("Given configuration for GenericNodeRealizer does not exist: \"" + name + "\"");
        }
        return found;
    }

    /**
     * An unknown name throws before the node is touched.
     */
    public void applyConfig(RealizableNode node, String name) {
        RealizerConfig config = requireConfig(name);
        // Comparison is by reference, so applying the name a node already uses does nothing, while
        // re-registering that name creates a new object and the next apply refreshes the node.
        if (node.config != config) {
            node.config = config;
            refreshNode(node);
        }
    }

    public Set getConfigNames() {
        return this.configNames;
    }

    /**
     * Only the table entry goes; nodes already holding this config keep using it, and later
     * applyConfig calls with the name throw.
     */
    public void removeConfig(String name) {
        this.configs.remove(name);
    }

    /**
     * Applies the config's node base to the node when one is set, then updates geometry and
     * refreshes the view; node.config must be non-null or the first line fails.
     */
    static void refreshNode(RealizableNode node) {
        NodeBase base = node.config.nodeBase;
        if (base != null) {
            base.apply(node);
        }
        node.updateGeometry();
        node.refreshView();
    }

    /**
     * Gives the node its own config built from the map without entering it in the registry, so it
     * does not appear in getConfigNames and cannot be reached by name.
     */
    static void configureNode(RealizableNode node, String name, Map value) {
        node.config = createConfig(name, value);
        refreshNode(node);
    }

    /**
     * Every field is filled from the map by its Class key; a missing key leaves that part null,
     * and a value of the wrong type under a key fails here with a ClassCastException.
     */
    private static RealizerConfig createConfig(String name, Map value) {
        RealizerConfig config = new RealizerConfig(name);

        if (RealizableNode.edgeConfigClass == null) {
            RealizableNode.edgeConfigClass = RealizableNode.loadClass("app.graph.realizer.EdgeConfig");
        }
        config.edge = (EdgeConfig) value.get(RealizableNode.edgeConfigClass);

        if (RealizableNode.nodeConfigClass == null) {
            RealizableNode.nodeConfigClass = RealizableNode.loadClass("app.graph.realizer.NodeConfig");
        }
        config.node = (NodeConfig) value.get(RealizableNode.nodeConfigClass);

        if (RealizableNode.labelConfigClass == null) {
            RealizableNode.labelConfigClass = RealizableNode.loadClass("app.graph.realizer.LabelConfig");
        }
        config.label = (LabelConfig) value.get(RealizableNode.labelConfigClass);

        if (RealizableNode.arrowConfigClass == null) {
            RealizableNode.arrowConfigClass = RealizableNode.loadClass("app.graph.realizer.ArrowConfig");
        }
        config.arrow = (ArrowConfig) value.get(RealizableNode.arrowConfigClass);

        if (RealizableNode.bendConfigClass == null) {
            RealizableNode.bendConfigClass = RealizableNode.loadClass("app.graph.realizer.BendConfig");
        }
        config.bend = (BendConfig) value.get(RealizableNode.bendConfigClass);

        if (RealizableNode.portConfigClass == null) {
            RealizableNode.portConfigClass = RealizableNode.loadClass("app.graph.realizer.PortConfig");
        }
        config.port = (PortConfig) value.get(RealizableNode.portConfigClass);

        if (RealizableNode.shapeConfigClass == null) {
            RealizableNode.shapeConfigClass = RealizableNode.loadClass("app.graph.realizer.ShapeConfig");
        }
        config.shape = (ShapeConfig) value.get(RealizableNode.shapeConfigClass);

        if (RealizableNode.colorConfigClass == null) {
            RealizableNode.colorConfigClass = RealizableNode.loadClass("app.graph.realizer.ColorConfig");
        }
        config.color = (ColorConfig) value.get(RealizableNode.colorConfigClass);

        if (RealizableNode.fontConfigClass == null) {
            RealizableNode.fontConfigClass = RealizableNode.loadClass("app.graph.realizer.FontConfig");
        }
        config.font = (FontConfig) value.get(RealizableNode.fontConfigClass);

        if (RealizableNode.sizeConfigClass == null) {
            RealizableNode.sizeConfigClass = RealizableNode.loadClass("app.graph.realizer.SizeConfig");
        }
        config.size = (SizeConfig) value.get(RealizableNode.sizeConfigClass);

        if (RealizableNode.styleConfigClass == null) {
            RealizableNode.styleConfigClass = RealizableNode.loadClass("app.graph.realizer.StyleConfig");
        }
        config.style = (StyleConfig) value.get(RealizableNode.styleConfigClass);

        if (RealizableNode.textConfigClass == null) {
            RealizableNode.textConfigClass = RealizableNode.loadClass("app.graph.realizer.P$TextConfig");
        }
        config.text = (P.TextConfig) value.get(RealizableNode.textConfigClass);

        if (RealizableNode.groupConfigClass == null) {
            RealizableNode.groupConfigClass = RealizableNode.loadClass("app.graph.realizer.GroupConfig");
        }
        config.group = (GroupConfig) value.get(RealizableNode.groupConfigClass);

        if (RealizableNode.nodeBaseClass == null) {
            RealizableNode.nodeBaseClass = RealizableNode.loadClass("app.graph.realizer.NodeBase");
        }
        config.nodeBase = (NodeBase) value.get(RealizableNode.nodeBaseClass);

        if (RealizableNode.imageConfigClass == null) {
            RealizableNode.imageConfigClass = RealizableNode.loadClass("app.graph.realizer.ImageConfig");
        }
        config.image = (ImageConfig) value.get(RealizableNode.imageConfigClass);

        if (RealizableNode.tooltipConfigClass == null) {
            RealizableNode.tooltipConfigClass = RealizableNode.loadClass("app.graph.realizer.TooltipConfig");
        }
        config.tooltip = (TooltipConfig) value.get(RealizableNode.tooltipConfigClass);

        if (RealizableNode.editConfigClass == null) {
            RealizableNode.editConfigClass = RealizableNode.loadClass("app.graph.realizer.EditConfig");
        }
        config.edit = (EditConfig) value.get(RealizableNode.editConfigClass);

        return config;
    }
}
