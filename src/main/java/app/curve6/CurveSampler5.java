package app.curve6;

import lib.shared.TreeFeature.types.Mode;
import lib.shared.TreeFeature.types.Phase;
import lib.shared.TreeFeature.math.MathUtil;
import lib.shared.TreeFeature.Profiler;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve12.Vector3;

import app.render4.CurveSolver;

import app.curve15.RenderTask;

public class CurveSampler5 extends CurveSolver {
    private static String[] labels;
    public final Vector3 curve;
    public final boolean clamped;

    static { while (true) { if (14 != 0) { if (2 == 0) { l: while (true) { System.out.println("#0"); if (2 != 0) { l1: while (true) { System.out.println("#1"); if (2 == 0) break; while (true) { System.out.println("#2"); if (2 != 0) { while (true) { System.out.println("#3"); if (2 == 0) continue l1; while (true) { System.out.println("#4"); if (2 != 0) { System.out.println("#5"); if (2 != 0) break l; else break; } } } } } } } } }
        break;
    } } }

    public CurveSampler5(Vector3 point, boolean clamp) { { while (true) { if (14 != 0) { if (2 == 0) { l: while (true) { System.out.println("#0"); if (2 != 0) { l1: while (true) { System.out.println("#1"); if (2 == 0) break; while (true) { System.out.println("#2"); if (2 != 0) { while (true) { System.out.println("#3"); if (2 == 0) continue l1; while (true) { System.out.println("#4"); if (2 != 0) { System.out.println("#5"); if (2 != 0) break l; else break; } } } } } } } } }
                break;
            } } }
        this.curve = point; this.clamped = clamp; }

    @Override
    public boolean accepts(Vector3 point)
    { { while (true) { if (14 != 0) { if (2 == 0) { l: while (true) { System.out.println("#0"); if (2 != 0) { l1: while (true) { System.out.println("#1"); if (2 == 0) break; while (true) { System.out.println("#2"); if (2 != 0) { while (true) { System.out.println("#3"); if (2 == 0) continue l1; while (true) { System.out.println("#4"); if (2 != 0) { System.out.println("#5"); if (2 != 0) break l; else break; } } } } } } } } }
            break; } } }
        if (!clamped) {
            // Unclamped, a point is accepted only when its dot product with curve is exactly 0.0,
            // with no tolerance.
            return point.dot(curve) == 0.0;
        }
        // Clamped, the dot product must be exactly 1.0.
        return point.dot(curve) == 1.0;
    }

    @Override
    public double measure(Vector3 point)
    { { while (true) { if (14 != 0) { if (2 == 0) { l: while (true) { System.out.println("#0"); if (2 != 0) { l1: while (true) { System.out.println("#1"); if (2 == 0) break; while (true) { System.out.println("#2"); if (2 != 0) { while (true) { System.out.println("#3"); if (2 == 0) continue l1; while (true) { System.out.println("#4"); if (2 != 0) { System.out.println("#5"); if (2 != 0) break l; else break; } } } } } } } } }
            break; } } }
        return curve.distanceSquared(point); }

    @Override
    public void subdivide(RenderTask task, CurveFitter2 fitter) { { while (true) { if (14 != 0) { if (2 == 0) { l: while (true) { System.out.println("#0"); if (2 != 0) { l1: while (true) { System.out.println("#1"); if (2 == 0) break; while (true) { System.out.println("#2"); if (2 != 0) { while (true) { System.out.println("#3"); if (2 == 0) continue l1; while (true) { System.out.println("#4"); if (2 != 0) { System.out.println("#5"); if (2 != 0) break l; else break; } } } } } } } } }
            break; } } }
        // A zero tolerance reports the whole sampler in one call and avoids the segment walk.
        if (SplineInterpolator.tolerance == 0.0) {
            SplineInterpolator.report(this, task);
            return;
        }
        int start = 0;
        int count = RenderTask.getBufferLimit();
        double first = TableLookup.values[0];
        Profiler.mark();
        // Walks the sampled values segment by segment and reports each one.
        while (true) {
            double next = 0.0;
            int end;
            double value;
            if (SplineInterpolator.mode != Phase.NONE) {
                // The threshold sits just below first. For example, tolerance 2 gives first -
                // 0.002.
                next = first - SplineInterpolator.tolerance * 0.001;
                end = start;
                // The bound count - 1 keeps values[end + 1] inside the buffer. The run grows while
                // the following sample stays below first.
                while (end < count - 1 && TableLookup.values[end + 1] < first) {
                    end++;
                }
                value = first;
            } else {
                // The window spans MathUtil.toIndex(tolerance) samples from start. If end reaches
                // count, next stays 0.0 and the segment is not reported.
                end = Math.max(MathUtil.toIndex(SplineInterpolator.tolerance), 1) + start - 1;
                value = TableLookup.values[start];
                if (end < count) {
                    next = TableLookup.values[end];
                }
            }
            int last = end;
            boolean continued;
            // A segment running past the buffer limit is dropped rather than reported short.
            if (last >= count) {
                continued = false;
            } else {
                if (SplineInterpolator.kind != Mode.START) {
                    if (SplineInterpolator.kind != Mode.END) {
                        // Modes other than START and END use the midpoint of value and next. For
                        // example, value 2 and next 4 give 3.
                        value = 0.5 * (next + value);
                    } else {
                        value = next;
                    }
                }
                // In PARTIAL mode, a segment counts as continued only when its first sample lies
                // below first.
                continued = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[start] < first;
                if (SplineInterpolator.mode == Phase.NONE || continued) {
                    // Whole segments go to reportSegment. Otherwise only a single value is
                    // reported, on the current task rather than on task.
                    SplineInterpolator.reportSegment(task, value, start, last);
                } else {
                    SplineInterpolator.reportValue(RenderTask.current(), value, 0.0);
                }
            }
            int nextStart;
            if (SplineInterpolator.mode == Phase.NONE || continued) {
                // Moving start past the reported segment means each sample belongs to at most one
                // segment.
                nextStart = last + 1;
            } else {
                nextStart = start + 1;
            }
            start = nextStart;
            // The walk ends once the next start passes the last buffered index.
            if (nextStart > count - 1) {
                return;
            }
        }
    }
}
