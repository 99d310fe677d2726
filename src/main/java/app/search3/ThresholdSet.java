package app.search3;

import engine.core.util.types.Anchor;
import engine.core.util.types.Phase;
import engine.core.util.math.MathUtil;
import engine.core.util.Setup;

import java.util.Iterator;
import java.util.Map;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.render.EquipmentSlotType.Scorer3;

import app.curve10.SplineInterpolator;

import app.curve11.Item2;

import app.render2.World;

import app4.Partition.RenderTask;

import app6.Cursor;
import app6.animation.curve.Entity;
import app.curve20.Lookup;

import app.curve22.Input;

/**
 * Class for storing information on thresholds for particular inputs.
 */
public class ThresholdSet {
    private static String[] strings;
    private final Input owner;
    private final Map<Input, Float> limits;

    /**
     * Constructs a new threshold set.
     * @param owner The owner of this threshold set.
     * @param lim The thresholds to enforce.  Maps inputs to limits.
     */
    public ThresholdSet(final Input owner, final Map<Input, Float> lim) {
        this.owner = owner;
        this.limits = lim;
    }

    /**
     * Obtains the owner of this threshold set.
     * @return The owner of this threshold set.
     */
    public Input getOwner() {
        return this.owner;
    }

    /**
     * Identifies whether, for every input of this set, the scorer of the cursor's item reaches the limit.
     * @param cursor The cursor whose item is scored.
     * @param world The world passed to the scorers.
     * @param entity The entity passed to the scorers.
     * @return True if every limit is reached and false otherwise.
     */
    public boolean withinLimits(final Cursor cursor, final World world, final Entity entity) {
        final Item2 item = cursor.getItems();

        Iterator<Map.Entry<Input, Float>> iterator = this.limits.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            Scorer3 scorer3 = Lookup.find(item, (Input) entry.getKey());
            // A missing scorer counts as failing, and a score equal to the limit passes; an empty
            // limit map always yields true.
            if (scorer3 == null || scorer3.score(cursor, world, entity) < ((Float) entry.getValue()).floatValue()) {
                return false;
            }
        }
        return true;
    }

    /**
     * Walks the lookup table and marks the ranges or values selected by the interpolator's settings
     * on the given task.
     *
     * @param task The render task to mark.
     * @param fitter Not used by this method.
     */
    public void computeBreaks(final RenderTask task, final CurveFitter2 fitter) {
        // without an offset the interpolator handles this set directly
        if (SplineInterpolator.offset == 0.0) {
            SplineInterpolator.create(this, task);
            return;
        }
        int start = 0;
        final int lim = RenderTask.getBufferLimit();
        final double base = TableLookup.values[0];
        Setup.prepare();

        while (true) {
            double end = 0.0;
            int last;
            double t;
            if (SplineInterpolator.mode != Phase.NONE) {
                // The end is the base pulled down by offset thousandths: base 10.0 with offset 500
                // gives 9.5.
                end = base - SplineInterpolator.offset * 0.001;
                last = start;
                // extend the range while the following entries stay below the base value
                while (last < lim - 1 && TableLookup.values[last + 1] < base) {
                    last++;
                }
                t = base;
            } else {
                // The range spans offset entries from start: start 0 with offset 4 gives last 3.
                last = Math.max(MathUtil.toInt(SplineInterpolator.offset), 1) + start - 1;
                t = TableLookup.values[start];
                // The end value is read only when the range fits inside the buffer limit;
                // otherwise it stays 0.0.
                if (last < lim) {
                    end = TableLookup.values[last];
                }
            }

            boolean advance = false;
            // A range running past the buffer limit is not marked.
            if (last < lim) {
                if (SplineInterpolator.kind != Anchor.START) {
                    if (SplineInterpolator.kind != Anchor.END) {
                        // For any anchor other than START or END, the position is the midpoint of
                        // start value and end, e.g. 2.0 and 4.0 give 3.0.
                        t = 0.5 * (end + t);
                    } else {
                        t = end;
                    }
                }
                // In PARTIAL mode a whole range is marked only when its first entry lies below the
                // base.
                advance = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[start] < base;
                if (SplineInterpolator.mode == Phase.NONE || advance) {
                    SplineInterpolator.markRange(task, t, start, last);
                } else {
                    SplineInterpolator.markValue(RenderTask.getInstance(), t, 0.0);
                }
            }

            if (SplineInterpolator.mode == Phase.NONE || advance) {
                // The next range begins right after the last entry just covered.
                start = last + 1;
            } else {
                start++;
            }
            // The walk ends once start passes the last index below the buffer limit.
            if (start > lim - 1) {
                return;
            }
        }
    }
}
