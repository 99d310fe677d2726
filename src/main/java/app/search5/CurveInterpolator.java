/*
 * Serializes a short value, a flag and the class of the wrapped search's source into a nested
 * Settings section, and walks TableLookup.values to emit interpolated values through
 * SplineInterpolator. perform reads the short from the incoming stream before opening the nested
 * section with 13. interpolate chooses two endpoints per step from SplineInterpolator.mode, blends
 * them by SplineInterpolator.kind, and emits either a whole range or one value.
 */
package app.search5;

import lib.common.engine.mode.Mode;
import lib.common.engine.mode.Phase;
import lib.common.engine.math.MathUtil;
import lib.common.engine.Profiler;

import app.TypeDescriptor;
import app.layout.Settings;

import app.curve3.TableLookup;

import app.curve4.ThrowingAction;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app4.Partition.RenderTask;

import app.curve23.RangeSearch;

public class CurveInterpolator implements ThrowingAction {
    private static String[] labels;
    public final RangeSearch target;

    static {
        int seed = 0x3eb3019c;
        seed = 0x2f7757dd & seed;
    }

    /**
     * The stored search's source must be non-null, since perform calls getClass on it.
     */
    public CurveInterpolator(RangeSearch obj) {
        this.target = obj;
    }

    @Override
    public void perform(Settings stream) throws Exception {
        int seed = 0xa329307f;
        seed = 0xd34eb6f7 & seed;
        short value = stream.lookup(TypeDescriptor.shortType).shortValue();
        Settings output = stream.open(13);
        output.put(TypeDescriptor.shortType, value);
        output.put(TypeDescriptor.booleanType, ((0x5251 ^ -1) & 0x5250) != 0);
        // Writes the runtime class of the source, so a subclass is recorded rather than the
        // declared type.
        output.putType(this.target.source.getClass());
        stream.write(TypeDescriptor.shortType);
        stream.write(TypeDescriptor.stringType2);
        // ~(-65) evaluates to 64.
        stream.put(TypeDescriptor.VarInts, ~(-65));
    }

    public void interpolate(RenderTask task, CurveFitter2 fitter) {
        int seed = 0xb32ac8cb;
        seed = 0xb9cbecdb & seed;
        // A zero tolerance hands the whole task to SplineInterpolator.create and never reads the
        // table, so an empty table is only touched below this point.
        if (SplineInterpolator.tolerance == 0.0d) {
            SplineInterpolator.create(this, task);
            return;
        }
        int writePosition = 0;
        int capacity = RenderTask.getBufferLimit();
        // Reading index 0 requires a non-empty table.
        double first = TableLookup.values[0];
        Profiler.start();
        while (true) {
            double c0 = 0.0d;
            double c1;
            int pos;
            if (SplineInterpolator.mode != Phase.NONE) {
                // The lower bound sits tolerance/1000 below the first table value, e.g. tolerance
                // 2 and first 1.0 give 0.998.
                c0 = first - (SplineInterpolator.tolerance * 0.001d);
                pos = writePosition;
                // skip the entries that are still below the first table value
                while (pos < capacity - 1 && TableLookup.values[pos + 1] < first) {
                    pos++;
                }
                c1 = first;
            } else {
                // The window spans at least one entry, so pos is never below writePosition; a
                // rounded tolerance of 3 with writePosition 5 gives pos 7.
                pos = Math.max(MathUtil.round(SplineInterpolator.tolerance), 1) + writePosition - 1;
                c1 = TableLookup.values[writePosition];
                // If the window runs past capacity, c0 stays 0.0 and the end check below
                // suppresses output for this pass.
                if (pos < capacity) {
                    c0 = TableLookup.values[pos];
                }
            }
            int end = pos;
            boolean matched;
            if (end >= capacity) {
                matched = false;
            } else {
                // blend the two endpoint values depending on the interpolation kind
                if (SplineInterpolator.kind != Mode.CURVE) {
                    if (SplineInterpolator.kind != Mode.SURFACE) {
                        // Averages the endpoints, e.g. c0 0.998 and c1 1.0 give 0.999.
                        c1 = 0.5d * (c0 + c1);
                    } else {
                        c1 = c0;
                    }
                }
                matched = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[writePosition] < first;
                if (SplineInterpolator.mode == Phase.NONE || matched) {
                    SplineInterpolator.emitRange(task, c1, writePosition, end);
                } else {
                    SplineInterpolator.emit(task.isEnabled(), c1, 0.0d);
                }
            }
            int next;
            // An emitted range moves writePosition past its end; otherwise writePosition
            // moves on by one entry.
            if (SplineInterpolator.mode == Phase.NONE || matched) {
                // end is at least writePosition here, so each pass advances and the loop ends.
                next = end + 1;
            } else {
                next = writePosition + 1;
            }
            writePosition = next;
            // Stops once the next position passes the last index, capacity - 1.
            if (next > capacity - 1) {
                return;
            }
        }
    }
}
