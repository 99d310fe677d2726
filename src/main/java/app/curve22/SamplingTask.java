/*
 * SamplingTask holds a KeyframeCurve2 and acts as a ThrowingAction. perform reads an id from the
 * given Settings, sets that component's mode to DEFAULT and releases it. scanSamples walks
 * TableLookup.values from index 0 toward RenderTask's buffer limit, splitting it into ranges and
 * emitting one value per range through SplineInterpolator. SplineInterpolator's static tolerance,
 * mode and kind decide how ranges are formed and valued.
 */
package app.curve22;

import base.core.common.Profiler;
import base.core.common.types.Mode;
import base.core.common.types.Phase;
import base.core.common.math.MathUtil;

import app.TypeDescriptor;
import app.layout.Settings;

import app.curve3.TableLookup;

import app.curve4.ThrowingAction;

import app.curve5.CurveFitter2;

import app3.Component;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app.animation.curve.KeyframeCurve2;
import engine.animation.ComponentMode;

public class SamplingTask implements ThrowingAction {
    private static String[] labels;
    /**
     * Assigned once in the constructor from the curve passed in.
     */
    public final KeyframeCurve2 settings;

    static {
        while (14 != 0) {
            if (2 == 0) {
                continue;
            } else {
                break;
            }
        }
    }

    public SamplingTask(KeyframeCurve2 curve) {
        while (14 != 0) {
            if (2 == 0) {
                continue;
            } else {
                this.settings = curve;
                return;
            }
        }
    }

    @Override // app.curve4.ThrowingAction
    public void perform(Settings source) throws Exception {
        while (14 != 0) {
            if (2 == 0) {
                continue;
            } else {
                int id = source.readVarInt(TypeDescriptor.VarInts, ~0x3563 & 0x1561).intValue();
                Component component = source.getContext().getComponent(Component.class);
                // The mode is set back to DEFAULT before the id is released.
                component.setMode(id, ComponentMode.DEFAULT);
                component.release(id);
                return;
            }
        }
    }

    public void scanSamples(RenderTask task, CurveFitter2 fitter) {
        // A zero tolerance skips the scan entirely and hands the work to
        // SplineInterpolator.create.
        if (SplineInterpolator.tolerance == 0.0d) {
            SplineInterpolator.create(this, task);
            return;
        }
        int start = 0;
        int limit = RenderTask.getBufferLimit();
        // Every range in the non-NONE modes is measured against this first table entry.
        double first = TableLookup.values[0];
        Profiler.mark();
        while (true) {
            double bound = 0.0d;
            double value;
            int end;
            if (SplineInterpolator.mode != Phase.NONE) {
                // Bound sits tolerance thousandths below first, e.g. first 10.0 and tolerance 500
                // give 9.5.
                bound = first - SplineInterpolator.tolerance * 0.001d;
                end = start;
                // skip the following samples that stay below the first value
                while (end < limit - 1 && TableLookup.values[end + 1] < first) {
                    end++;
                }
                value = first;
            } else {
                // Fixed-width window of max(toInt(tolerance), 1) entries, e.g. tolerance 3 and
                // start 4 give end 6.
                end = Math.max(MathUtil.toInt(SplineInterpolator.tolerance), 1) + start - 1;
                value = TableLookup.values[start];
                if (end < limit) {
                    bound = TableLookup.values[end];
                }
            }
            boolean advance = false;
            // A window reaching past the limit emits nothing.
            if (end < limit) {
                if (SplineInterpolator.kind != Mode.SURFACE) {
                    if (SplineInterpolator.kind != Mode.OCEAN_FLOOR) {
                        // Other kinds take the midpoint of bound and value, OCEAN_FLOOR takes
                        // bound alone, and SURFACE keeps value unchanged.
                        value = 0.5d * (bound + value);
                    } else {
                        value = bound;
                    }
                }
                // Only PARTIAL mode with a start sample below first emits over the whole range.
                advance = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[start] < first;
                if (SplineInterpolator.mode == Phase.NONE || advance) {
                    SplineInterpolator.emit(task, value, start, end);
                } else {
                    SplineInterpolator.emit(RenderTask.isEnabled(), value, 0.0d);
                }
            }
            // the next pass starts behind the handled range; otherwise start moves on by one entry
            start = SplineInterpolator.mode == Phase.NONE || advance ? end + 1 : start + 1;
            // The scan ends once start passes the last index below limit.
            if (start > limit - 1) {
                return;
            }
        }
    }
}
