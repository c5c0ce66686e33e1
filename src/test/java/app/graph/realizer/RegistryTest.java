/*
 * Exercises two registries of named settings. In RealizerRegistry, configs map part types to parts
 * and are applied to realizable nodes. In ProfileRegistry, profiles map handler types to handlers
 * and are attached to profiled realizers. The anonymous node and realizer log each callback into
 * calls, so the tests can check which steps ran and in what order. Both registries come from
 * static getters, so each test removes the name it registered in a finally block.
 */
package app.graph.realizer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Test;

public class RegistryTest {
    private final List calls = new ArrayList();

    private final RealizableNode node = new RealizableNode() {
        protected void updateGeometry() {
            calls.add("geometry");
        }

        protected void refreshView() {
            calls.add("view");
        }
    };

    private final ProfiledRealizer realizer = new ProfiledRealizer() {
        protected void refresh() {
            calls.add("refresh");
        }
    };

    @Test
    public void realizerConfigsGiveTheirPartsAndConfigureNodes() {
        RealizerRegistry registry = RealizableNode.getRegistry();
        // The registry supplies the map to fill; three parts go in and one part type is left out.
        Map parts = registry.createMap();
        EdgeConfig edge = new EdgeConfig() {
        };
        P.TextConfig text = new P.TextConfig() {
        };
        parts.put(EdgeConfig.class, edge);
        parts.put(P.TextConfig.class, text);
        parts.put(NodeBase.class, new NodeBase() {
            public void apply(RealizableNode n) {
                calls.add("base");
            }
        });
        registry.register("blue", parts);
        try {
            assertSame(edge, registry.getConfigPart("blue", EdgeConfig.class));
            assertSame(text, registry.getConfigPart("blue", P.TextConfig.class));
            assertNull(registry.getConfigPart("blue", NodeConfig.class));
            assertNull(registry.getConfigPart("blue", String.class));
            // A part type that was never put, a type that is not a part, and an unknown config
            // name all give null.
            assertNull(registry.getConfigPart("red", EdgeConfig.class));

            registry.applyConfig(node, "blue");
            registry.applyConfig(node, "blue");
            assertSame(edge, node.config.edge);
            // Applying the same config twice runs base, geometry and view just once.
            assertEquals("[base, geometry, view]", calls.toString());
            try {
                registry.applyConfig(node, "red");
                fail();
            } catch (IllegalArgumentException e) {
                // An unknown config name raises IllegalArgumentException, and its message quotes
                // the name.
                assertTrue(e.getMessage().contains("\"red\""));
            }

            node.configure("own", parts);
            assertEquals("own", node.config.name);
            // Configuring the node directly under a new name runs the three steps again, taking
            // calls from 3 to 6, without registering that name.
            assertEquals(6, calls.size());
            assertFalse(registry.getConfigNames().contains("own"));
            assertTrue(registry.getConfigNames().contains("blue"));
        } finally {
            registry.removeConfig("blue");
        }
        assertFalse(registry.getConfigNames().contains("blue"));
    }

    @Test
    public void profilesNeedTheirTwoHandlersAndAttachOnce() {
        ProfileRegistry registry = ProfiledRealizer.getRegistry();
        Map handlers = registry.createHandlerMap();
        UF installer = new UF() {
            public void install(ProfiledRealizer r) {
                calls.add(r == realizer ? "install" : "other");
            }
        };
        handlers.put(UF.class, installer);
        registry.register("thin", handlers);
        try {
            assertSame(installer, registry.lookup("thin", UF.class));
            // A fresh handler map already yields a DefaultBendHandler that the test never put.
            assertTrue(registry.lookup("thin", BendHandler.class) instanceof DefaultBendHandler);
            assertNull(registry.lookup("thick", BendHandler.class));

            registry.attach(realizer, "thin");
            registry.attach(realizer, "thin");
            // Attaching the same profile twice installs and refreshes only once.
            assertEquals("[install, refresh]", calls.toString());
            try {
                registry.attach(realizer, "thick");
                fail();
            } catch (IllegalArgumentException expected) {
            }

            Map noPath = registry.createHandlerMap();
            noPath.remove(PathCalculator.class);
            Map noBend = registry.createHandlerMap();
            noBend.remove(BendHandler.class);
            // Registering a fresh map plus UF succeeded above, while a map missing either the
            // PathCalculator or the BendHandler is refused with a fixed message.
            assertRefused(registry, noPath, "Need PathCalculator instance!");
            assertRefused(registry, noBend, "Need BendHandler instance!");
            // The refused registrations leave "thin" as the only profile.
            assertEquals(1, registry.getProfileNames().size());
        } finally {
            registry.remove("thin");
        }
        assertTrue(registry.getProfileNames().isEmpty());
    }

    /**
     * Expects register to fail with IllegalArgumentException carrying exactly this message.
     */
    private static void assertRefused(ProfileRegistry registry, Map handlers, String message) {
        try {
            registry.register("broken", handlers);
            fail();
        } catch (IllegalArgumentException e) {
            assertEquals(message, e.getMessage());
        }
    }
}
