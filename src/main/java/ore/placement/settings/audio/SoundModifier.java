package ore.placement.settings.audio;

import render.partition.SoundEvent;

public class SoundModifier {
    public SoundEvent soundEvent;
    public double second;

    public SoundModifier() {
    }

    public SoundModifier(SoundEvent soundEvent, double second) {
        this.soundEvent = soundEvent;
        this.second = second;
    }

}
