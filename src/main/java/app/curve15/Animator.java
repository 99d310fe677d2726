package app.curve15;

import lib.base.core.Profiler;
import lib.base.core.anim.Mode;
import lib.base.core.anim.Phase;
import lib.base.core.math.MathUtil;

import app.PageRenderer;

import app.curve3.TableLookup;

import app.curve4.TextNode;

import app.curve5.CurveFitter2;

import app.render.FontResource;

import app.cache.loader.TimeSource;

import app.curve10.SplineInterpolator;

import app.search.sorted.ValueUtils;

import app.search4.ChatMarker;

import media.render.curve.lookup.PhaseUtils;

import app.sampling.ClockSource;

import app.curve21.Mode2;

public abstract class Animator {
    private final ChatMarker holder;

    /**
     * Never returns null.
     */
    public static Animator create(TextNode node) {
        Animator result = null;
        // Only a ClockSource whose state equals the DEFAULT mode selects FontResource; every other
        // node, including one without this slot, gets a PageRenderer.
        boolean hasSlot = node.containsOffset(1935894637L);

        if (hasSlot) {
            ClockSource source = (ClockSource) node.getNodeAt(1935894637L);
            Mode2 mode = source.state();
            Mode2 test = Mode2.of(Mode2.DEFAULT);

            if (mode == test) {
                result = new FontResource(node);
            }
        }

        if (result == null) {
            result = new PageRenderer(node);
        }

        return result;
    }

    public Animator(TextNode node1) {
        TimeSource timeSource = (TimeSource) node1.getNodeAt(1718775137L);
        long atc = timeSource.value();

        ChatMarker fromTime = ValueUtils.forTime(atc);
        // An EMPTY marker is never kept as the holder.
        boolean eq = fromTime.equals(ValueUtils.EMPTY);

        if (eq) {
            // fall back to the second lookup; its NONE entry leaves no holder
            ChatMarker t1 = PhaseUtils.fromTime(atc);
            boolean eqq = t1.equals(PhaseUtils.NONE);
            this.holder = eqq ? null : t1;
        } else {
            this.holder = fromTime;
        }
    }

    public ChatMarker getHolder() {
        return this.holder;
    }

    public abstract Mode2 getKind();

    public void interpolate(RenderTask task, CurveFitter2 fitter) {
        // a zero tolerance hands the whole task to the interpolator
        if (SplineInterpolator.tolerance == 0.0) {
            SplineInterpolator.create(this, task);
            return;
        }

        int row = 0;
        int limit = RenderTask.getBufferLimit();
        double first = TableLookup.values[0];

        Profiler.start();

        // walk the table one segment at a time
        while (true) {
            double le = 0.0;
            int line;
            int phase;
            double value;

            if (SplineInterpolator.mode != Phase.NONE) {
                // Shift the lower edge below first by a thousandth of the tolerance, so
                // tolerance 50 gives 0.05.
                le = first - SplineInterpolator.tolerance * 0.001;
                line = row;

                // Stop one short of limit so values[line + 1] never reads past the buffer limit.
                while (line < limit - 1 && TableLookup.values[line + 1] < first) {
                    ++line;
                }

                value = first;
                phase = line;
            } else {
                // Tolerance is used as a row count: with tolerance 3.0 and row 5, line is 7,
                // spanning rows 5 to 7.
                line = Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) + row - 1;
                value = TableLookup.values[row];
                phase = line;

                // A segment reaching past limit keeps le at 0.0 and emits nothing, since phase
                // equals line.
                if (line < limit) {
                    le = TableLookup.values[line];
                }
            }

            boolean ranged = false;

            if (phase < limit) {
                if (SplineInterpolator.kind != Mode.FIRST) {
                    if (SplineInterpolator.kind != Mode.LAST) {
                        // Neither FIRST nor LAST takes the midpoint: le 2.0 and value 4.0 give
                        // 3.0.
                        value = 0.5 * (le + value);
                    } else {
                        value = le;
                    }
                }

                ranged = SplineInterpolator.mode == Phase.FORWARD && TableLookup.values[row] < first;

                if (SplineInterpolator.mode == Phase.NONE || ranged) {
                    SplineInterpolator.emit(task, value, row, phase);
                } else {
                    SplineInterpolator.emitConstant(RenderTask.current(), value, 0.0);
                }
            }

            // Advance to phase + 1 only when stepping by rows or after a ranged emit; otherwise
            // row moves on by one entry.
            int next = SplineInterpolator.mode != Phase.NONE && !ranged ? row + 1 : phase + 1;
            row = next;

            if (row > limit - 1) {
                return;
            }
        }
    }
}
