package zone;

public enum Zone {
    ALPHA,
    BETA,
    GAMMA,
    ZETA,
    DELTA,
    EPSILON
}
