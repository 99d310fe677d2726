package app.render4;

import engine.core.util.Profiler;
import engine.core.util.state.Mode;
import engine.core.util.state.Phase;
import engine.core.util.math.MathUtil;

import app.TypeDescriptor;

import app.curve3.TableLookup;

import bounds.Bounds2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app.curve16.TransformPipeline;
import app.curve17.Solver;

import app7.SortedRangeSearcher;

public class BoundsHandler extends TransformPipeline {

    private static String[] tags;
    public final SortedRangeSearcher source;


    public BoundsHandler(SortedRangeSearcher source) {
        this.source = source;
    }

    @Override
    public void build() {
        setDescriptor(TypeDescriptor.holderC);
        mapValues(new Solver(this));
    }

    @Override
    public void partition(RenderTask task, Bounds2 bounds) {
        // A zero scale renders the whole task at once.
        if (SplineInterpolator.scale == 0.0) {
            SplineInterpolator.renderAll(this, task);
            return;
        }
        int begin = 0;
        int limit = RenderTask.getBufferLimit();
        double first = TableLookup.values[0];
        Profiler.start();
        while (true) {
            double b = 0.0;
            double a;
            int end;
            if (SplineInterpolator.mode != Phase.NONE) {
                // The lower bound sits scale/1000 below first, e.g. scale 500 gives first - 0.5.
                b = first - SplineInterpolator.scale * 0.001;
                end = begin;
                // Extends the segment while the next table value is still below first, never past
                // index limit - 1.
                while (end < limit - 1
                        && TableLookup.values[end + 1] < first) {
                    end++;
                }
                a = first;
            } else {
                // Fixed-width segment of round(scale) entries, e.g. scale 4 and begin 0 give end
                // 3.
                end = Math.max(MathUtil.round(SplineInterpolator.scale), 1) + begin - 1;
                a = TableLookup.values[begin];
                if (end < limit) {
                    b = TableLookup.values[end];
                }
            }
            boolean below = false;
            // A segment running past the buffer limit is not rendered.
            if (end < limit) {
                // START keeps the segment start, END takes b, any other kind uses the midpoint of
                // a and b.
                if (SplineInterpolator.kind != Mode.START) {
                    if (SplineInterpolator.kind != Mode.END) {
                        a = 0.5 * (b + a);
                    } else {
                        a = b;
                    }
                }
                below = SplineInterpolator.mode == Phase.THRESHOLD
                        && TableLookup.values[begin] < first;
                if (SplineInterpolator.mode == Phase.NONE || below) {
                    SplineInterpolator.renderRange(task, a, begin, end);
                } else {
                    SplineInterpolator.renderAt(task.getTarget(), a, 0.0);
                }
            }
            // Move past the segment when it was rendered as a range or no phase is set; otherwise
            // begin moves on by one entry
            if (SplineInterpolator.mode == Phase.NONE || below) {
                begin = end + 1;
            } else {
                begin++;
            }
            // The loop ends only once begin passes the last buffer index.
            if (begin > limit - 1) {
                return;
            }
        }
    }

}
