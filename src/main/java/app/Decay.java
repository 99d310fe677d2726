package app;

import app.curve14.ParticleType;

public class Decay {
    public ParticleType particleType;
    public float second;

    public Decay() {
    }

    public Decay(ParticleType particleType, float second) {
        this.particleType = particleType;
        this.second = second;
    }

}
