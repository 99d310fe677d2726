package app.render.curve;

import java.util.Random;

import app.text.layout.Vector3;

/** A mob that finds its own way about: the creatures that wander, guard and follow targets. */
public class Creature extends app.curve22.Mob {
    /** How near it has to come to where it walks to. */
    public double tolerance = 1.0;

    /** The speed it walks to its target or its spawn point at. */
    public double getSpeed() {
        return this.getMoveSpeed();
    }

    public double getTolerance() {
        return this.tolerance;
    }

    /** The point it falls back to without a target: its home, or null when it has none. */
    public static Vector3 getSpawnRandom(Creature creature) {
        return creature.getHome();
    }

    // The creature's random, under the names its goals draw from it by.
    public static Random getRandom(Creature creature) {
        return creature.getRandom();
    }

    public static Random getTargetRandom(Creature creature) {
        return creature.getRandom();
    }

    public static Random getWaveRandom(Creature creature) {
        return creature.getRandom();
    }

    public static Random getTargetPredicate(Creature creature) {
        return creature.getRandom();
    }
}
