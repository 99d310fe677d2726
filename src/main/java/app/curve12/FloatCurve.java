package app.curve12;

import app.curve15.RenderTask;
import app.curve18.SegmentSolver;
import app.curve5.CurveFitter2;
import app.text.layout.Vector3;
import app7.Binding;
import curve5.BlockGetter;
import java.util.HashSet;
import java.util.Set;

/** The block entity a task creates: its type binding and the world it stands in. */
public class FloatCurve extends app.search2.Cursor8 {
    private static int wrap;
    private static final Set<Object> evaluate = new HashSet<>();
    private Binding<?> binding;

    /** The world the curve is placed in. */
    protected app.curve16.Context world;

    public FloatCurve(Binding<?> binding) {
        super(binding);
        this.binding = binding;
    }

    public static int wrap(SegmentSolver segmentSolver, Vector3 vector3) {
        return wrap;
    }

    /** The amount of fluid standing at the position (0 where there is none). */
    public static int evaluate(BlockGetter blockGetter, Vector3 vector3) {
        app.render5.FluidState fluid = blockGetter.getBlockState(vector3).getFluidState();
        return fluid == null ? 0 : fluid.getHeight();
    }

    public app.curve16.Context getWorld() {
        return this.world;
    }

    public void update() {
    }

    public void apply(RenderTask renderTask, CurveFitter2 curveFitter2) {
    }
}
