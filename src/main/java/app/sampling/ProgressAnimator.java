package app.sampling;

import app.engine.core.Profiler;
import app.engine.core.state.Mode;
import app.engine.core.state.Phase;
import app.engine.core.math.MathUtil;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.render2.Settings;

import app.render4.BaseView;

import app.curve15.RenderTask;
import app.curve15.SoundEvent;

import app.curve17.Animal;

/**
 * Displays progress of some operation.
 */
public class ProgressAnimator extends BaseView {
    private static String[] labels;
    private final Animal host;
    private int progress;

    public ProgressAnimator(Animal tour) {
        super(SoundEvent.KIND, Settings.DEFAULTS);
        host = tour;
        enabled = (0x856 ^ 0x855) != 0;
        mode = ~0x3b9b & 0x3992;
        fraction = 1.0F;
        visible = (0xc9 & 0x7025) != 0;
        ready = (0x2118 ^ 0x2119) != 0;
    }

    @Override
    public void reset() {
        int state;
        // A finished host or a negative progress skips advancing, and the counter is left
        // unchanged here.
        if (host.finished || progress < 0) {
            state = 0;
        } else if (!host.advance()) {
            state = 1;
        } else {
            progress += 0xc6 ^ 0xc7;
            state = 2;
        }
        int mask = 0x2a1a4ad0 ^ 0x730e6a4;
        while (true) {
            switch (state) {
                case 0:
                    if ((mask & 4) != 0) {
                        if ((mask & 0x40000) != 0) {
                            mask &= 0x2d80b2df;
                            state = 1;
                            break;
                        }
                        mask &= 0xeefeffbe;
                        finishStep();
                        return;
                    }
                    state = 2;
                    break;
                case 1:
                    if ((mask & 0x4000) == 0) {
                        if ((mask & 0x100) == 0) {
                            mask &= 0x6ffbfdde;
                            progress -= 0xffff9a01 ^ 0xffff9a03;
                            state = 2;
                            break;
                        }
                        state = 0;
                        break;
                    }
                    state = 2;
                    break;
                default:
                    if ((mask & 0x20000) != 0) {
                        if ((mask & 0x800) == 0) {
                            mask &= 0x808fe871;
                            state = 0;
                            break;
                        }
                        progress = Math.min(progress, 40);
                        // Progress is capped at 40 and scaled into the range 0 to 1, so 20 gives
                        // 0.5 and anything from 40 up gives 1.0.
                        fraction = Math.max(0.0F, Math.min(progress / 40.0F, 1.0F));
                        return;
                    }
                    state = 1;
                    break;
            }
        }

    }

    @Override
    public void playAt(RenderTask task, CurveFitter2 fitter) {
        // A zero tolerance bypasses segment scanning entirely and hands the whole task over in a
        // single call.
        if (SplineInterpolator.tolerance == 0.0) {
            SplineInterpolator.create(this, task);
            return;
        }
        int start = 0;
        int limit = RenderTask.getBufferLimit();
        double first = TableLookup.values[0];
        Profiler.begin();
        while (true) {
            double sample = 0.0;
            double value;
            int end;
            if (SplineInterpolator.mode != Phase.NONE) {
                sample = first - SplineInterpolator.tolerance * 0.001;
                // advance over the entries that stay below the first value
                end = start;
                // The bound of limit - 1 keeps end + 1 inside the table, so end never passes the
                // last valid index.
                while (end < limit - 1 && TableLookup.values[end + 1] < first) {
                    end++;
                }
                value = first;
            } else {
                // The window spans the rounded tolerance in entries, so a tolerance of 4 from
                // start 0 gives end 3.
                end = Math.max(MathUtil.round(SplineInterpolator.tolerance), 1) + start - 1;
                value = TableLookup.values[start];
                if (end < limit) {
                    // The sample is read only when end is in range, and it is used only under the
                    // same end < limit check below.
                    sample = TableLookup.values[end];
                }
            }
            boolean partial = false;
            if (end < limit) {
                // SURFACE keeps the value unchanged, OCEAN_FLOOR takes the sample, and any other
                // kind uses their midpoint, so 2.0 and 4.0 give 3.0.
                if (SplineInterpolator.kind != Mode.SURFACE) {
                    if (SplineInterpolator.kind != Mode.OCEAN_FLOOR) {
                        value = 0.5 * (sample + value);
                    } else {
                        value = sample;
                    }
                }
                // A segment counts as partial only in PARTIAL mode and only while its first entry
                // is still below first.
                partial = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[start] < first;
                if (SplineInterpolator.mode == Phase.NONE || partial) {
                    SplineInterpolator.create(task, value, start, end);
                } else {
                    SplineInterpolator.create(RenderTask.isEnabled(), value, 0.0);
                }
            }
            // the next segment starts after this one; otherwise start moves on by one entry
            int next = SplineInterpolator.mode == Phase.NONE || partial ? end + 1 : start + 1;
            // Scanning stops once the next start would fall past the last table index.
            if (next > limit - 1) {
                return;
            }
            start = next;
        }
    }

}
