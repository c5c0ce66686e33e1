package app.graph.realizer;

/**
 * A realizer that takes its handlers from a profile of the shared {@link ProfileRegistry}.
 * Subclasses bring their view up to date in {@link #refresh()}, which runs each time another
 * profile is attached.
 */
public class ProfiledRealizer {
    private static final ProfileRegistry REGISTRY = new ProfileRegistry(new AccessTag());

    private Profile profile = REGISTRY.getDefaultProfile();

    public static ProfileRegistry getRegistry() {
        return REGISTRY;
    }

    static Profile getProfile(ProfiledRealizer realizer) {
        return realizer.profile;
    }

    static void setProfile(ProfiledRealizer realizer, Profile profile) {
        realizer.profile = profile;
    }

    protected void refresh() {
    }
}
