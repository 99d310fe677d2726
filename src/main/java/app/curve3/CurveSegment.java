/*
 * Makes a curve-rendered particle whose scale shrinks and brightness rises as it ages, and whose
 * move step walks the shared TableLookup.values table in runs. SplineInterpolator's static
 * tolerance, mode and kind fields decide how each run is measured, which height it gets, and
 * whether it goes to fillRange or fillLevel.
 */
package app.curve3;

import lib.shared.core.Profiler;
import lib.shared.core.math.NumberUtil;
import lib.shared.core.state.Mode;
import lib.shared.core.state.Phase;
import app.curve10.SplineInterpolator;
import app.curve13.Particle;
import app.curve15.RenderTask;
import app.curve5.CurveFitter2;
import app.render.curve.RenderType;
import app.render2.World;
import app7.ArraySearcher;
import app.render6.math.MathUtil;

public class CurveSegment extends Particle {
    private static String[] labels;

    private CurveSegment(World world, double x, double y, double z, double motionX, double motionY, double motionZ) {
        super(world, x, y, z, motionX, motionY, motionZ);
    }

    @Override
    public RenderType getRenderType() {
        return RenderType.CURVE;
    }

    @Override
    public void moveAndCollide(double x, double y, double z) {
        // Shifts the bounding box by the raw offsets with no collision test, then re-syncs the
        // position from the box.
        setBoundingBox(getBoundingBox().offset(x, y, z));
        resetPositionToBB();
    }

    @Override
    public float getScale(float partialTicks) {
        // Progress is not clamped, so scale reaches half at maxAge and keeps shrinking past it; at
        // progress 0.5 the factor is 1 - 0.125 = 0.875.
        float progress = (age + partialTicks) / maxAge;
        return scale * (1.0F - progress * progress * 0.5F);
    }

    @Override
    public int getBrightnessForRender(float partialTicks) {
        // Clamping keeps the added light between 0 and 240; at progress 0.5 it adds 0.5 * 240 =
        // 120 to the low byte.
        float progress = MathUtil.clamp((age + partialTicks) / maxAge, 0.0F, 1.0F);
        int base = super.getBrightnessForRender(partialTicks);
        int lowBits = base & 0xFF;
        // Only the low byte and bits 16 to 23 of the packed value are kept; the higher part goes
        // back into bits 16 and up unchanged.
        int highBits = base >> 16 & 0xFF;
        int light = lowBits + (int) (progress * 15.0F * 16.0F);
        if (light > 240) {
            light = 240;
        }
        return light | highBits << 16;
    }

    public CurveSegment(World world, double x, double y, double z, double motionX, double motionY, double motionZ, ArraySearcher searcher) {
        this(world, x, y, z, motionX, motionY, motionZ);
    }

    @Override
    public void moveWithCollision(RenderTask task, CurveFitter2 fitter) {
        // A zero tolerance skips the table walk and hands the whole particle to create.
        if (SplineInterpolator.tolerance == 0.0) {
            SplineInterpolator.create(this, task);
            return;
        }
        int offset = 0;
        int limit = RenderTask.getBufferLimit();
        double first = TableLookup.values[0];
        Profiler.mark();
        while (true) {
            double prevHeight = 0.0;
            int end;
            double currentHeight;
            if (SplineInterpolator.mode != Phase.NONE) {
                // Outside NONE mode the lower height is the first table value minus one thousandth
                // of the tolerance.
                prevHeight = first - SplineInterpolator.tolerance * 0.001;
                end = offset;
                // extend the run while the next value stays below the reference height
                while (end < limit - 1 && TableLookup.values[end + 1] < first) {
                    end++;
                }
                currentHeight = first;
            } else {
                // In NONE mode each run spans toIndex(tolerance) entries, at least one; a count of
                // 3 from offset 0 gives end 2.
                end = Math.max(NumberUtil.toIndex(SplineInterpolator.tolerance), 1) + offset - 1;
                currentHeight = TableLookup.values[offset];
                if (end < limit) {
                    prevHeight = TableLookup.values[end];
                }
            }
            boolean ranged = false;
            if (end < limit) {
                // DIRECT keeps currentHeight, SURFACE takes prevHeight, and any other kind uses
                // their midpoint.
                if (SplineInterpolator.kind != Mode.DIRECT) {
                    if (SplineInterpolator.kind != Mode.SURFACE) {
                        currentHeight = 0.5 * (prevHeight + currentHeight);
                    } else {
                        currentHeight = prevHeight;
                    }
                }
                // Runs are range-filled in BOUNDED mode only when the entry at offset lies below
                // the first value.
                ranged = SplineInterpolator.mode == Phase.BOUNDED && TableLookup.values[offset] < first;
                if (SplineInterpolator.mode == Phase.NONE || ranged) {
                    SplineInterpolator.fillRange(task, currentHeight, offset, end);
                } else {
                    SplineInterpolator.fillLevel(task.isEnabled(), currentHeight, 0.0);
                }
            }
            // the offset advances past the end of a range-filled run; otherwise offset moves on by
            // one entry
            if (SplineInterpolator.mode == Phase.NONE || ranged) {
                offset = end + 1;
            } else {
                offset++;
            }
            // A run whose end is at or past limit fills nothing, yet the offset still moves on
            // until it passes the last index.
            if (offset > limit - 1) {
                return;
            }
        }
    }
}
