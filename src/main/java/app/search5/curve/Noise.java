package app.search5.curve;

import app.curve15.SoundEvent;

public class Noise {
    public Noise() {
    }

    public Noise(SoundEvent soundEvent, double d) {
    }
}
