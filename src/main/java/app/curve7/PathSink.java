package app.curve7;

import java.util.ArrayList;
import java.util.List;

import app.curve3.SplineCurve;

/** Keeps the spline steps submitted to it, in the order they came. */
public class PathSink {
    public final List<SplineCurve> steps = new ArrayList<>();

    public void submit(SplineCurve step) {
        this.steps.add(step);
    }
}
