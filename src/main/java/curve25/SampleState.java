package curve25;

public enum SampleState {
    ALPHA, BETA, GAMMA, DELTA, EPSILON;
}
