package terrain;

public enum MobType {
    FLYING;
}
