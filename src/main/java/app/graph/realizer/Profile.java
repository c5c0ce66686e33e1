package app.graph.realizer;

/**
 * The handler implementations of one named profile; a handler that was not given is null.
 */
final class Profile {
    final String name;
    yd implYd;
    y6 implY6;
    J9 implJ9;
    yu implYu;
    Yk implYk;
    PathCalculator pathCalculator;
    JX implJX;
    JP implJP;
    Fa implFa;
    oL implOL;
    BendHandler bendHandler;
    mq implMq;
    I implI;
    UF implUF;
    YU implYU;
    zq implZq;

    Profile(String name) {
        this.name = name;
    }
}
