package app.render.curve;

import app.curve15.SoundEvent;

/** A sound played at random, with the given chance each tick. */
public class ChanceModifier {
    public final SoundEvent sound;
    public final double chance;

    public ChanceModifier(SoundEvent sound, double chance) {
        this.sound = sound;
        this.chance = chance;
    }
}
