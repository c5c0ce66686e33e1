package app.graph.realizer;

/**
 * Installed on each realizer that a profile is attached to.
 */
public interface UF {
    void install(ProfiledRealizer realizer);
}
