package curve;

/** Which of the default slots a cursor belongs to. */
public enum CurveDefaults {
    PRIMARY;
}
