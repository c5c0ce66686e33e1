/*
 * Keeps named profiles, each a set of handler implementations keyed by handler type. Callers fill
 * a map, starting from createHandlerMap if they like, register it under a name, and then look up
 * handlers by name and type or attach the profile to a realizer. The default profile is built
 * separately and is never stored in the named map. profileNames is a read-only view backed by the
 * map's keys, so it follows later registrations and removals.
 */
package app.graph.realizer;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class ProfileRegistry {

    private final Profile defaultProfile = new Profile("DEFAULT");

    /**
     * Maps names to Profile objects. Registering a name that is already present replaces the
     * earlier profile.
     */
    Map profiles;

    Set profileNames;

    private ProfileRegistry() {
        defaultProfile.bendHandler = new DefaultBendHandler();
        defaultProfile.pathCalculator = new DefaultPathCalculator();
        profiles = new HashMap();
        profileNames = Collections.unmodifiableSet(profiles.keySet());
    }

    /**
     * Returns a new mutable map on each call, holding only the bend handler and path calculator
     * defaults, so callers can add or replace entries before calling register.
     */
    public Map createHandlerMap() {
        Map map = new HashMap();
        map.put(BendHandler.class, new DefaultBendHandler());
        map.put(PathCalculator.class, new DefaultPathCalculator());
        return map;
    }

    // Builds a profile from a map of handler type to implementation.
    public void register(String name, Map map) {
        // A type missing from the map leaves its field null. A value of the wrong type fails its
        // cast with ClassCastException. A missing PathCalculator or BendHandler throws before the
        // put, so no partial profile is stored.
        Profile profile = new Profile(name);
        profile.implYd = (yd) map.get(yd.class);
        profile.implY6 = (y6) map.get(y6.class);
        profile.implJ9 = (J9) map.get(J9.class);
        profile.implYu = (yu) map.get(yu.class);
        profile.implYk = (Yk) map.get(Yk.class);
        profile.pathCalculator = (PathCalculator) map.get(PathCalculator.class);
        profile.implJX = (JX) map.get(JX.class);
        profile.implJP = (JP) map.get(JP.class);
        profile.implFa = (Fa) map.get(Fa.class);
        profile.implOL = (oL) map.get(oL.class);
        profile.bendHandler = (BendHandler) map.get(BendHandler.class);
        profile.implMq = (mq) map.get(mq.class);
        profile.implI = (I) map.get(I.class);
        profile.implUF = (UF) map.get(UF.class);
        profile.implYU = (YU) map.get(YU.class);
        profile.implZq = (zq) map.get(zq.class);
        if(profile.pathCalculator == null)
            throw new IllegalArgumentException("Need PathCalculator instance!");
        if(profile.bendHandler == null)
            throw new IllegalArgumentException("Need BendHandler instance!");
        else
            profiles.put(name, profile);
    }

    // Returns the implementation of the given handler type in the named profile.
    public Object lookup(String name, Class type) {
        Profile profile = (Profile) profiles.get(name);
        // An unknown name, an unlisted type and a listed type with no implementation all return
        // null. Types are compared by identity, so a subclass of a listed type also returns null.
        if(profile == null)
            return null;
        if(type == yd.class) {
            return profile.implYd;
        } else if(type == y6.class) {
            return profile.implY6;
        } else if(type == J9.class) {
            return profile.implJ9;
        } else if(type == yu.class) {
            return profile.implYu;
        } else if(type == Yk.class) {
            return profile.implYk;
        } else if(type == PathCalculator.class) {
            return profile.pathCalculator;
        } else if(type == JX.class) {
            return profile.implJX;
        } else if(type == JP.class) {
            return profile.implJP;
        } else if(type == Fa.class) {
            return profile.implFa;
        } else if(type == oL.class) {
            return profile.implOL;
        } else if(type == BendHandler.class) {
            return profile.bendHandler;
        } else if(type == mq.class) {
            return profile.implMq;
        } else if(type == I.class) {
            return profile.implI;
        } else if(type == UF.class) {
            return profile.implUF;
        } else if(type == YU.class) {
            return profile.implYU;
        } else if(type == zq.class) {
            return profile.implZq;
        }
        return null;
    }

    /**
     * Returns the instance built in the constructor. A profile registered under the name DEFAULT
     * would be a separate object.
     */
    Profile getDefaultProfile() {
        return defaultProfile;
    }

    /**
     * Throws for a name that is not registered. If the realizer already uses this profile, nothing
     * happens. Otherwise the realizer gets the profile, the profile's UF installs itself on the
     * realizer if it is present, and the realizer refreshes.
     */
    public void attach(ProfiledRealizer realizer, String name) {
        Profile profile = (Profile) profiles.get(name);
        if(profile == null)
            throw new IllegalArgumentException();
        if(ProfiledRealizer.getProfile(realizer) != profile) {
            ProfiledRealizer.setProfile(realizer, profile);
            if(ProfiledRealizer.getProfile(realizer).implUF != null)
                ProfiledRealizer.getProfile(realizer).implUF.install(realizer);
            realizer.refresh();
        }
    }

    public Set getProfileNames() {
        return profileNames;
    }

    /**
     * Removing an unknown name does nothing. This only changes the map; realizers that already
     * hold the profile keep it.
     */
    public void remove(String name) {
        profiles.remove(name);
    }

    /**
     * Delegates to the private constructor; the tag is not stored.
     */
    ProfileRegistry(AccessTag tag) {
        this();
    }
}
