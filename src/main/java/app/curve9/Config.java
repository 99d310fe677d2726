package app.curve9;

import java.util.ArrayList;
import java.util.List;

import app.curve14.ParticleType;

public class Config {
    // When set, the groups skip breeding and its effects.
    public static boolean disabled;

    // The particles spawned so far, each as its type, position and motion, in the order given.
    public static final List<Object[]> particles = new ArrayList<>();

    public static void spawnParticle(ParticleType type, Object x, double y, Object z, double dx, double dy, double dz) {
        particles.add(new Object[] {type, x, y, z, dx, dy, dz});
    }
}
