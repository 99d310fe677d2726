package app.curve;

import lib.engine.core.Profiler;
import lib.engine.core.mode.Mode;
import lib.engine.core.mode.Phase;
import lib.engine.core.math.MathUtil;

import app.curve3.TableLookup;

import app.curve4.SolverBase;

import app.fitting.CurveFitter;

import app.search2.PathfindingEntity;

import app.curve10.SplineInterpolator;
import app.curve10.VisibilityChecker;

import app.curve15.RenderTask;

import app.search4.Session;

/** Plots the sampled table values of a session. */
public class PlaybackView extends SolverBase {
    private static String[] labels;

    public final Session session;
    private final VisibilityChecker layoutInfo;

    public PlaybackView(Session s, PathfindingEntity view) {
        super(view, false);
        this.session = s;
        layoutInfo = new VisibilityChecker().setEnabled()
                .setHasLimit();
    }

    @Override
    public boolean checkReady() {
        // The context is checked for null before its region is read, and the region before the
        // visibility test.
        return Session.currentContext(session) != null
                && Session.currentContext(session).getRegion() != null
                && isVisible(Session.currentContext(session).getRegion(), layoutInfo);
    }

    @Override
    public void onClose() {
        // The region is kept only if the session still has a current context when the view closes.
        if (Session.currentContext(session) != null) {
            session.setRegion(Session.currentContext(session).getRegion());
        }
        super.onClose();
    }

    @Override
    public void render(RenderTask plot, CurveFitter fn) {
        // a zero scale hands the whole plot to the interpolator
        if (SplineInterpolator.scale == 0.0) {
            SplineInterpolator.create(this, plot);
            return;
        }
        int start = 0;
        int count = RenderTask.getSampleCount();
        // The first table value is the reference for every segment, so the table must hold at
        // least one value even when the sample count is zero.
        double first = TableLookup.values[0];
        Profiler.tick();
        // A do-while runs the body once even when there are no samples.
        do {
            double next = 0.0;
            double value;
            int end;
            if (SplineInterpolator.phase != Phase.STEPPED) {
                // The scale is read in thousandths. For example, a scale of 500 puts next at first
                // minus 0.5.
                next = first - SplineInterpolator.scale * 0.001;
                end = start;
                // extend the segment over the following samples that lie below the first one
                while (end < count - 1 && TableLookup.values[end + 1] < first) {
                    end++;
                }
                value = first;
            } else {
                // A stepped segment spans floor(scale) samples. For example, start 0 with scale
                // 4.7 gives end 3.
                end = Math.max(MathUtil.floor(SplineInterpolator.scale), 1) + start - 1;
                value = TableLookup.values[start];
                // If the segment runs past the last sample, next stays 0.0 and nothing is plotted
                // for it.
                if (end < count) {
                    next = TableLookup.values[end];
                }
            }
            boolean ahead = false;
            if (end < count) {
                if (SplineInterpolator.mode != Mode.CURRENT) {
                    if (SplineInterpolator.mode != Mode.NEXT) {
                        // The remaining mode plots the midpoint. For example, value 2 and next 4
                        // give 3.
                        value = 0.5 * (next + value);
                    } else {
                        value = next;
                    }
                }
                ahead = SplineInterpolator.phase == Phase.WINDOWED && TableLookup.values[start] < first;
                if (SplineInterpolator.phase == Phase.STEPPED || ahead) {
                    SplineInterpolator.create(plot, value, start, end);
                } else {
                    SplineInterpolator.create(plot.getTarget(), value, 0.0);
                }
            }
            // only stepped segments and segments ahead of the first sample move the start past end;
            // any other step moves it on by one entry
            if (SplineInterpolator.phase == Phase.STEPPED || ahead) {
                // Segments never overlap, because the next one begins right after end.
                start = end + 1;
            } else {
                start = start + 1;
            }
        } while (start <= count - 1);
    }
}
