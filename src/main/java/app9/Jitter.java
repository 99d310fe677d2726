package app9;

import app.curve14.ParticleType;

public class Jitter {
    private ParticleType particleType;
    private float f;

    public Jitter(ParticleType particleType, float f) {
        this.particleType = particleType;
        this.f = f;
    }
}
