/*
 * Defines a short-lived, custom-rendered particle that draws a textured segment which grows,
 * shrinks and sweeps through a rotation over its lifetime. Rendering builds a transform stack from
 * the camera, draws through the shared buffer source and flushes it. Movement walks a table of
 * values in runs and picks each run's value from mode and kind settings that SplineInterpolator
 * holds statically.
 */
package app3;

import lib.core.base.state.Mode;
import lib.core.base.state.Phase;
import lib.core.base.util.MathUtil;
import lib.core.base.Profiler;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve8.Style2;

import app.search2.Brush;

import app.curve10.SplineInterpolator;

import app.render2.Camera;
import app.render2.World;

import app.curve13.Axis;
import app.curve13.NodeRegistry;

import app4.Partition.RenderTask;

import app.search4.Particle;

import app.render.curve.types.RenderType;
import app.search5.TileRenderer;

import app6.CreatureModel;
import app.animation.curve.GameContext;
import app.curve20.IntervalSearcher;

import app7.render6.FloatMath;
import app7.PathBuilder;

import app3.Textures;

import app.curve23.SegmentRenderer;

public class BeamRenderer extends Particle {
    private static String[] strings;
    private final SegmentRenderer buffer;
    private final Style2 texture;

    /**
     * Gravity is set to zero so the particle does not fall, and a maxAge of 30 sets how many ticks
     * the animation lasts.
     */
    private BeamRenderer(World world, double x, double y, double z) {
        super(world, x, y, z);
        this.buffer = new CreatureModel();
        this.texture = Style2.forTexture(Textures.BEAM);
        this.gravity = 0f;
        this.maxAge = 30;
    }

    @Override
    public RenderType getRenderType() {
        return RenderType.CUSTOM;
    }

    @Override
    public void render(Brush buffer, Camera info, float partialTicks) {
        // Fraction of the lifetime used so far; with age 15 and partialTicks 0, f is 0.5.
        final float f = (this.age + partialTicks) / this.maxAge;
        // Scale follows half a sine wave: 0.05 at birth and death, rising to a peak of 0.55 when f
        // is 0.5.
        final float scale = 0.5f * FloatMath.sin(f * (float) Math.PI) + 0.05f;

        final PathBuilder stack = new PathBuilder();
        stack.applyTransform(info.getRotation());
        // Sweeps the angle from -60 degrees at f = 0 to 90 degrees at f = 1.
        stack.applyTransform(Axis.PRIMARY.rotationDegrees(150 * f - 60));
        // Flips the x and y axes, so the translation below is applied in the flipped frame.
        stack.scale(-1, -1, 1);

        stack.translate(0, -1.101f, 1.5);
        final NodeRegistry buffers = GameContext.getInstance().getRenderBuffers().getBufferSource();
        final Brush bb = buffers.lookup(texture);
        this.buffer.drawSegment(stack, bb, 0xf000f0, TileRenderer.PACKED_DEFAULT, 1, 1, 1, scale);
        // Flushing right after the draw sends this segment out within the same render call.
        buffers.flush();
    }

    public BeamRenderer(World world, double x, double y, double z, IntervalSearcher cooldown) {
        this(world, x, y, z);
    }

    @Override
    public void moveWithCollision(RenderTask task, CurveFitter2 fitter) {
        // A zero tolerance takes the single-call path.
        if (SplineInterpolator.tolerance == 0) {
            SplineInterpolator.create(this, task);
            return;
        }

        // start is the first table index of the current run, and limit bounds the indices
        // examined.
        int start = 0;
        final int limit = RenderTask.getBufferLimit();
        final double reference = TableLookup.values[0];
        Profiler.begin();
        // Each pass handles the run beginning at start, then moves start past it.
        do {
            double other = 0;
            int end;
            double value;
            if (SplineInterpolator.mode != Phase.NONE) {
                // Used only when a run ends before limit; with tolerance 50 it sits 0.05 below
                // reference.
                other = reference - SplineInterpolator.tolerance * 1.0E-3D;
                end = start;
                // Extends the run while the next entries stay below the first entry, stopping at
                // limit - 1.
                while (end < limit - 1 && TableLookup.values[end + 1] < reference) {
                    ++end;
                }
                value = reference;
            } else {
                // Runs have a fixed width of floor(tolerance) entries, at least one; tolerance 3.7
                // at start 4 gives end 6.
                end = Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) + start - 1;
                value = TableLookup.values[start];
                if (end < limit) {
                    other = TableLookup.values[end];
                }
            }

            boolean joined = false;
            // A run whose end reaches limit makes no create call.
            if (end < limit) {
                // START keeps the value chosen above, END takes other, and any other kind uses the
                // midpoint of the two.
                if (SplineInterpolator.kind != Mode.START) {
                    if (SplineInterpolator.kind != Mode.END) {
                        value = 0.5 * (other + value);
                    } else {
                        value = other;
                    }
                }
                // Only LINKED mode joins, and only when the run's first entry lies below
                // reference.
                joined = SplineInterpolator.mode == Phase.LINKED && TableLookup.values[start] < reference;
                if (SplineInterpolator.mode == Phase.NONE || joined) {
                    SplineInterpolator.create(task, value, start, end);
                } else {
                    SplineInterpolator.create(RenderTask.isEnabled(), value, 0.0);
                }
            }

            // Outside NONE mode, start advances when the run was joined; otherwise start moves on
            // by one entry.
            if (SplineInterpolator.mode == Phase.NONE || joined) {
                start = end + 1;
            } else {
                ++start;
            }
        } while (start <= limit - 1);
    }
}
