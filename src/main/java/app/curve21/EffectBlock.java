package app.curve21;

import java.util.Arrays;

import app.curve4.Key;

public class EffectBlock {
    /** Whether the block stands open. */
    public static final Key<Boolean> OPEN = new Key<>("open", Boolean.class, Arrays.asList(true, false));

    /** Shows the block's particles around the centre, a burst or not; the host's work, nothing is kept here. */
    public static void spawnParticles(level.server.TickContext world, app.render5.Vec3 center, boolean burst) {
    }
}
