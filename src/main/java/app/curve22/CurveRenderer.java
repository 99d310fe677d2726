package app.curve22;

import app.curve20.CurveMode;

public class CurveRenderer {
    /** For each orientation, by ordinal, the case its unit step is taken from (0: the default). */
    public static final int[] $SwitchMap$curve$mode$CurveMode = new int[CurveMode.values().length];
}
