package app.curve5;

public enum CurveSampler8 {
    SLOT_B,
    SLOT_C,
    SLOT_D,
    SLOT_E
}
