package particles;

public enum ParticleType {
    WALK,
    FLAME;
}
