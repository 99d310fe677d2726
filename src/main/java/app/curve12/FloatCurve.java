package app.curve12;

import app.curve18.SegmentSolver;
import app.text.layout.Vector3;
import curve5.BlockGetter;
import java.util.HashSet;
import java.util.Set;

public class FloatCurve {
    private static int wrap;
    private static Set<Object> evaluate = new HashSet<>();

    public static int wrap(SegmentSolver segmentSolver, Vector3 vector3) {
        return wrap;
    }

    public static boolean evaluate(BlockGetter blockGetter, Vector3 vector3) {
        return evaluate.contains(blockGetter);
    }
}
