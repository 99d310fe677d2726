package gen.placement.range.jitter;

import render.task.SoundEvent;

/** A sound played now and then: on each tick with the given chance. */
public class Jitter {
    public final SoundEvent sound;
    public final double chance;

    public Jitter(SoundEvent sound, double chance) {
        this.sound = sound;
        this.chance = chance;
    }
}
