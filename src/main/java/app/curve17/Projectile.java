/*
 * Moves an entity that dies once its needsRelease flag is set, spawning an effect from its anchor
 * at its position. Its movement step walks the shared TableLookup.values samples in segments and
 * passes each segment to SplineInterpolator.create, steered by the shared tolerance, kind and fill
 * settings.
 */
package app.curve17;

import engine.shared.core.Profiler;
import engine.shared.core.mode.Mode;
import engine.shared.core.mode.Phase;
import engine.shared.core.math.MathUtil;

import app.curve10.SplineInterpolator;
import app.curve3.TableLookup;
import app.curve5.CurveFitter2;
import app.curve15.RenderTask;
import app.layout.AbstractNavigation;
import app.render2.World;
import app.text.layout.LineBreaker;
import app.text.layout.Mover;
import app3.Anchor4;

public class Projectile extends Mover
{

    private static String[] labels;


    public final Anchor4 anchor;


    @Override
    public void checkCollisions() {
        if (needsRelease) {
            this.setDead();
            // The effect starts with zero velocity in all three axes.
            Effects.spawn(this.anchor, this.posX, this.posY, this.posZ, 0.0D, 0.0D, 0.0D);
        }
    }


    private Projectile(final World world, final double x, final double y, final double z, final AbstractNavigation surface, final Anchor4 view) {
        // The last superclass argument is always null here.
        super(world, x, y, z, surface, null);
        this.anchor = view;
    }




    public Projectile(final World world, final double x, final double y, final double z, final AbstractNavigation surface, final Anchor4 view, final LineBreaker line) {
        // The line argument is ignored; construction is the same as the private constructor.
        this(world, x, y, z, surface, view);
    }

    @Override
    public void moveWithCollision(final RenderTask task, final CurveFitter2 fitter) {
        // A zero tolerance bypasses the sample walk, and the whole entity is handed to create in
        // one call.
        if (SplineInterpolator.tolerance == 0.0D) {
            SplineInterpolator.create(this, task);
            return;
        }
        int index = 0;
        final int count = RenderTask.sampleCount();
        final double base = TableLookup.values[0];
        Profiler.begin();
        while (true) {
            double next = 0.0D;
            int end;
            double value;
            boolean advance;
            if (SplineInterpolator.kind != Mode.SURFACE) {
                // Outside SURFACE mode, next sits just under base, e.g. base 10 and tolerance 2
                // give 9.998.
                next = base - SplineInterpolator.tolerance * 0.001D;
                end = index;
                // Skip ahead while the following sample is still below the base value.
                while (end < count - 1 && TableLookup.values[end + 1] < base) {
                    end++;
                }
                value = base;
            } else {
                // A SURFACE segment spans the rounded tolerance, at least one sample; tolerance
                // rounding to 3 with index 4 gives end 6.
                end = Math.max(MathUtil.round(SplineInterpolator.tolerance), 1) + index - 1;
                value = TableLookup.values[index];
                if (end < count) {
                    next = TableLookup.values[end];
                }
            }
            // A segment that would run past the last sample emits nothing.
            if (end >= count) {
                advance = false;
            } else {
                if (SplineInterpolator.fill != Phase.NONE) {
                    if (SplineInterpolator.fill != Phase.FULL) {
                        // Any fill other than NONE or FULL uses the midpoint of value and next.
                        value = 0.5D * (next + value);
                    } else {
                        value = next;
                    }
                }
                // Only BORDER mode advances a segment, and only when the current sample is below
                // base.
                advance = SplineInterpolator.kind == Mode.BORDER && TableLookup.values[index] < base;
                if (SplineInterpolator.kind == Mode.SURFACE || advance) {
                    SplineInterpolator.create(task, value, index, end);
                } else {
                    SplineInterpolator.create(task.isEnabled(), value, 0.0D);
                }
            }
            final int following;
            // SURFACE and advancing BORDER segments jump past their end, while others step one
            // sample, so the loop stops once the index passes the last sample.
            if (SplineInterpolator.kind == Mode.SURFACE || advance) {
                following = end + 1;
            } else {
                following = index + 1;
            }
            index = following;
            if (following > count - 1) {
                return;
            }
        }
    }



}
