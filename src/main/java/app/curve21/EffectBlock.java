package app.curve21;

import java.util.Arrays;

import app.curve4.Key;

public class EffectBlock {
    /** Whether the block stands open. */
    public static final Key<Boolean> OPEN = new Key<>("open", Boolean.class, Arrays.asList(true, false));

    /**
     * Spawns a ring of particles around the given centre; a burst spawns sparks that rise,
     * otherwise a few still smoke puffs are added.
     */
    public static void spawnParticles(level.server.TickContext world, app.render5.Vec3 center, boolean burst) {
        final int count = burst ? 8 : 4;
        for (int i = 0; i < count; i++) {
            final double angle = i * (Math.PI * 2.0D / count);
            final double dx = Math.cos(angle) * 0.5D;
            final double dz = Math.sin(angle) * 0.5D;
            app.curve12.Config18.addParticle(burst ? app.curve14.ParticleType.SPARK : app.curve14.ParticleType.SMOKE,
                    center.x + dx, center.y, center.z + dz, 0.0D, burst ? 0.1D : 0.0D, 0.0D);
        }
    }
}
