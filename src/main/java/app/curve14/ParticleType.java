package app.curve14;

public enum ParticleType {
    SMOKE,
    TRAIL,
    FLAME,
    NONE,
    DEFAULT,
    SPELL,
    HEART,
    BURST,
    AMBIENT,
    DUST,
    POINT,
    BUBBLE,
    SPARK,
    STANDARD;
}
