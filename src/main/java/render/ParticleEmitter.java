package render;

public enum ParticleEmitter {
    DEFAULT_OPTIONS;
}
