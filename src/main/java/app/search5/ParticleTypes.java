package app.search5;

public enum ParticleTypes {
    BLOCK,
    PARTICLE
}
