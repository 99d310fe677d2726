package app.curve12;

import lib.base.core.options.Mode;
import lib.base.core.options.Phase;
import lib.base.core.math.MathUtil;
import lib.base.core.Profiler;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app2.Screen;

import app.curve10.SplineInterpolator;

import app.text.layout.PairVisitor;
import app.curve15.RenderTask;

import app.animation.curve.GameContext;

public class SegmentFitter implements PairVisitor {
    private static String[] names;

    @Override
    public void visitPair(Screen target, Screen source) {
        target.setFlags(0);
        if (source == null) {
            target.setSource(GameContext.current().defaultValue.getId());
        } else {
            target.setSource(source.getSource());
        }
    }

    public void fit(RenderTask task, CurveFitter2 fitter) {
        // A zero tolerance hands the whole pass to create and skips segment fitting.
        if (SplineInterpolator.tolerance == 0.0D) {
            SplineInterpolator.create(this, task);
            return;
        }
        int coarseStart = 0;
        int bufLen = RenderTask.getBufferLimit();
        // first is the first table sample, read once and fixed for every segment in this
        // pass.
        final double first = TableLookup.values[0];
        Profiler.mark();
        while (true) {
            double activeCeiling = 0.0D;
            double seedLevel;
            int foundEnd;
            if (SplineInterpolator.mode != Phase.NONE) {
                // For example, a first value of 10 and a tolerance of 500 give an active ceiling of
                // 9.5.
                activeCeiling = first - SplineInterpolator.tolerance * 0.001D;
                int searchIndex = coarseStart;
                // extend the segment while the next sample stays below the first sample
                while (searchIndex < bufLen - 1
                        && TableLookup.values[searchIndex + 1] < first) {
                    searchIndex++;
                }
                seedLevel = first;
                foundEnd = searchIndex;
            } else {
                // Fixed-width segment: a tolerance of 4.7 from start 0 floors to 4, so the end
                // index is 3 and four samples are covered.
                foundEnd = Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) + coarseStart - 1;
                seedLevel = TableLookup.values[coarseStart];
                // The end may run past the buffer; activeCeiling then stays 0 and nothing is
                // applied below.
                if (foundEnd < bufLen) {
                    activeCeiling = TableLookup.values[foundEnd];
                }
            }
            boolean below = false;
            if (foundEnd < bufLen) {
                if (SplineInterpolator.kind != Mode.SURFACE) {
                    if (SplineInterpolator.kind != Mode.END) {
                        // The midpoint of the two levels, e.g. 2 and 6 give 4; SURFACE keeps the
                        // seed and END takes the end value.
                        seedLevel = 0.5D * (activeCeiling + seedLevel);
                    } else {
                        seedLevel = activeCeiling;
                    }
                }
                below = SplineInterpolator.mode == Phase.PARTIAL
                        && TableLookup.values[coarseStart] < first;
                if (SplineInterpolator.mode == Phase.NONE || below) {
                    SplineInterpolator.applyRange(task, seedLevel, coarseStart, foundEnd);
                } else {
                    SplineInterpolator.applyLevel(RenderTask.current(), seedLevel, 0.0D);
                }
            }

            // advance past the segment; otherwise coarseStart moves on by one entry
            int nextStart;
            // Segments applied as a range move the start forward; otherwise coarseStart moves on by
            // one entry.
            if (SplineInterpolator.mode == Phase.NONE || below) {
                nextStart = foundEnd + 1;
            } else {
                nextStart = coarseStart + 1;
            }
            coarseStart = nextStart;
            // Stop once the start passes the last buffer index.
            if (coarseStart > bufLen - 1) {
                return;
            }
        }
    }

}
