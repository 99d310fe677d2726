package app;

public enum ParticleType {
    NONE,
    SINGLE;
}
