package app.graph.realizer;

/**
 * The parts of one named realizer configuration; a part that was not given is null.
 */
final class RealizerConfig {
    final String name;
    on edge;
    P2 node;
    m8 label;
    Fw arrow;
    PX bend;
    K9 port;
    PW shape;
    KZ color;
    PR font;
    y size;
    yy style;
    P.L text;
    o6 group;
    oq nodeBase;
    os image;
    mP tooltip;
    zY edit;

    RealizerConfig(String name) {
        this.name = name;
    }
}
