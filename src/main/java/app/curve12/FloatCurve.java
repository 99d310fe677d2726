package app.curve12;

import app.curve15.RenderTask;
import app.curve18.SegmentSolver;
import app.curve5.CurveFitter2;
import app.text.layout.Vector3;
import app7.Binding;
import curve5.BlockGetter;
import java.util.HashSet;
import java.util.Set;

public class FloatCurve {
    private static int wrap;
    private static final Set<Object> evaluate = new HashSet<>();
    private Binding<?> binding;

    public FloatCurve(Binding<?> binding) {
        this.binding = binding;
    }

    public static int wrap(SegmentSolver segmentSolver, Vector3 vector3) {
        return wrap;
    }

    public static boolean evaluate(BlockGetter blockGetter, Vector3 vector3) {
        return evaluate.contains(blockGetter);
    }

    public void update() {
    }

    public void apply(RenderTask renderTask, CurveFitter2 curveFitter2) {
    }
}
