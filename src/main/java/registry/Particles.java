package registry;

import core.effect.particle.ParticleData;

public class Particles extends ParticleData {
    public static final Particles NORMAL = new Particles();
    public static final Particles ALTERNATE = new Particles();
}
