package curve;

public enum CurveSampler {
    SLOT_B;
}
