package gen.feature.config.noise;

import client.partition.SoundEvent;

public class Noise {
    public Noise() {
    }

    public Noise(SoundEvent soundEvent, double d) {
    }
}
