package app.curve12;

import java.util.ArrayList;
import java.util.List;

import app.curve14.ParticleType;

public class Config18 {
    /** The particles added, each as { type, x, y, z, dx, dy, dz }, for the renderer to draw. */
    public static final List<Object[]> particles = new ArrayList<>();

    public static final boolean USE_SOURCE_POS = false;
    /** The tags in force. */
    private static final java.util.Set<app.search4.EntityTags> instance = new java.util.HashSet<>();

    public static java.util.Set<app.search4.EntityTags> getInstance() {
        return instance;
    }

    public static void addParticle(ParticleType type, double x, double y, double z, double dx, double dy, double dz) {
        particles.add(new Object[] { type, x, y, z, dx, dy, dz });
    }
}
