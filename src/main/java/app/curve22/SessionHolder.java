package app.curve22;

import lib.engine.core.Profiler;
import lib.engine.core.mode.Mode;
import lib.engine.core.mode.Phase;
import lib.engine.core.math.MathUtil;

import app.curve3.MonitorRegistry;
import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.render.EquipmentSlotType.RangeSpec;

import app.curve10.SplineInterpolator;

import app.text.layout.Reader2;
import app.curve15.RenderTask;

import app.animation.curve.GameContext;

import app7.Result;

public final class SessionHolder implements AutoCloseable {
    private final GameContext source;
    private final MonitorRegistry supplier;

    /**
     * Creates a holder for the given context, backed by a new registry of
     * {@link Reader2} instances.
     *
     * @param context the context instance
     */
    public SessionHolder(GameContext context) {
        this.source = context;
        this.supplier = new MonitorRegistry(Reader2::new);
    }

    /**
     * Builds a result from this holder's context and registry.
     *
     * @return the new result
     */
    public Result open(RangeSpec rangeSpec, String firstText, String secondText) {
        return new Result(this.source, this.supplier, rangeSpec, firstText, secondText);
    }

    /**
     * Destroys the underlying registry.
     */
    @Override
    public void close() {
        this.supplier.destroy();
    }

    /**
     * Walks the sample table segment by segment and hands each segment's
     * value to the interpolator.
     */
    public void scan(RenderTask task, CurveFitter2 fitter) {
        // A zero tolerance hands the whole task to SplineInterpolator.create and skips the table
        // walk entirely.
        if (SplineInterpolator.tolerance == 0.0) {
            SplineInterpolator.create(this, task);
            return;
        }
        int Val = 0;
        int limit = RenderTask.getBufferLimit();
        // first is read once and stays the first table value for the whole scan.
        double first = TableLookup.values[0];
        Profiler.begin();
        while (true) {
            double Var = 0.0;
            int Args0;
            double Var0;
            int last;
            if (SplineInterpolator.mode != Phase.NONE) {
                // Var is first lowered by tolerance thousandths; for example, tolerance 5 and first
                // 2.0 give 1.995.
                Var = first - SplineInterpolator.tolerance * 0.001;
                // advance while the next sample stays below the first one
                Args0 = Val;
                while (Args0 < limit - 1 && TableLookup.values[Args0 + 1] < first) {
                    Args0++;
                }
                Var0 = first;
                last = Args0;
            } else {
                // The segment end is derived from the tolerance; if toIndex returns 4 and Val is
                // 10, the segment covers indices 10 to 13.
                Args0 = Math.max(MathUtil.toIndex(SplineInterpolator.tolerance), 1) + Val - 1;
                Var0 = TableLookup.values[Val];
                last = Args0;
                // This guard keeps the read inside the buffer limit; past it, Var stays 0.0.
                if (Args0 < limit) {
                    Var = TableLookup.values[Args0];
                }
            }
            int next;
            // A segment ending at or past the limit is not interpolated.
            if (last >= limit) {
                next = SplineInterpolator.mode == Phase.NONE ? last + 1 : Val;
            } else {
                // pick the segment start, its end, or their midpoint
                if (SplineInterpolator.interpolationMode != Mode.START) {
                    if (SplineInterpolator.interpolationMode != Mode.END) {
                        Var0 = 0.5 * (Var + Var0);
                    } else {
                        Var0 = Var;
                    }
                }
                // Args0 is reused here as a flag: it is 1 only in PARTIAL mode when the segment's
                // first sample is below first.
                if (SplineInterpolator.mode != Phase.PARTIAL || !(TableLookup.values[Val] < first)) {
                    Args0 = 0;
                } else {
                    Args0 = 1;
                }
                if (SplineInterpolator.mode == Phase.NONE || Args0 != 0) {
                    SplineInterpolator.interpolate(task, Var0, Val, last);
                } else {
                    // Without the flag outside NONE mode, only the target receives the value, and
                    // Val moves on by one entry.
                    SplineInterpolator.applyValue(RenderTask.getTarget(), Var0, 0.0);
                }
                if (SplineInterpolator.mode == Phase.NONE || Args0 != 0) {
                    next = last + 1;
                } else {
                    next = Val + 1;
                }
            }
            Val = next;
            // The walk stops once the next start passes the last valid index, limit - 1.
            if (next > limit - 1) {
                return;
            }
        }
    }
}
