package app.graph.realizer;

/**
 * The parts of one named realizer configuration; a part that was not given is null.
 */
final class RealizerConfig {
    final String name;
    EdgeConfig edge;
    NodeConfig node;
    LabelConfig label;
    ArrowConfig arrow;
    BendConfig bend;
    PortConfig port;
    ShapeConfig shape;
    ColorConfig color;
    FontConfig font;
    SizeConfig size;
    StyleConfig style;
    P.TextConfig text;
    GroupConfig group;
    NodeBase nodeBase;
    ImageConfig image;
    TooltipConfig tooltip;
    EditConfig edit;

    RealizerConfig(String name) {
        this.name = name;
    }
}
