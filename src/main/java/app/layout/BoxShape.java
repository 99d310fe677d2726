/*
 * Models a short-lived sample that drifts upward, slows each tick, expires after a fixed age and
 * is drawn as a box. Its collision override walks TableLookup.values in runs and passes each run
 * or single level to SplineInterpolator for output into the render task. The static mode, kind and
 * scale fields of SplineInterpolator decide how long each run is and which level it gets, so they
 * must be set before moveWithCollision runs.
 */
package app.layout;

import engine.base.common.Profiler;
import engine.base.common.math.NumberUtil;
import engine.base.common.state.Mode;
import engine.base.common.state.Phase;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve6.CurveInterpolator;

import app.curve10.SplineInterpolator;

import app.render2.World;

import app.curve15.CurveSampler;
import app.curve15.RenderTask;

import graphics.render.curve.type.RenderType;

import util.math.MathUtil;

public class BoxShape extends CurveSampler {

    private static String[] names;

    /**
     * Motion from the superclass is cut to 1 percent before the upward push of 0.1 is added, so
     * the push itself is not damped.
     */
    private BoxShape(World world, double x, double y, double z) {
        super(world, x, y, z, 0.0, 0.0, 0.0);
        motionX *= 0.01f;
        motionY *= 0.01f;
        motionZ *= 0.01f;
        motionY += 0.1;
        scale *= 1.5f;
        maxAge = 16;
        canCollide = false;
    }

    public BoxShape(World world, double x, double y, double z, CurveInterpolator curveInterpolator) {
        this(world, x, y, z);
    }

    @Override
    public RenderType getRenderType() {
        return RenderType.BOX;
    }

    @Override
    public float getScale(float partial) {
        // The factor reaches 1 once (age + partial) / 16 * 32 reaches 1, which is half a tick in,
        // so the box grows to full size almost at once.
        return scale * MathUtil.clamp((age + partial) / (maxAge) * 32f, 0f, 1f);
    }

    @Override
    public void tick() {
        prevX = x;
        prevY = y;
        prevZ = z;
        // Age is compared before it is incremented, so movement runs at ages 0 through 15 and the
        // sample expires on the next tick.
        if (age++ < maxAge) {
            move(motionX, motionY, motionZ);
            // no vertical movement this tick
            if (y == prevY) {
                motionX *= 1.1;
                motionZ *= 1.1;
            }
            // When the vertical position did not change, the 1.1 boost and this drag together keep
            // 1.1 * 0.86 = 0.946 of the horizontal speed.
            motionX *= 0.86f;
            motionY *= 0.86f;
            motionZ *= 0.86f;
            if (onGround) {
                motionX *= 0.7f;
                motionZ *= 0.7f;
            }
        } else {
            setExpired();
        }
    }

    @Override
    public void moveWithCollision(RenderTask task, CurveFitter2 fitter) {
        // A scale of zero hands all work to create and skips the run loop.
        if (SplineInterpolator.scale == 0.0) {
            SplineInterpolator.create(this, task);
            return;
        }
        final int max = RenderTask.getBufferLimit();
        double first = TableLookup.values[0];
        Profiler.start();
        int pos = 0;
        while (true) {
            double y2 = 0.0;
            double level;
            int end;
            int newPos;
            if (SplineInterpolator.mode != Phase.NONE) {
                // The lower bound sits just under the first value; for example, scale 2 gives first -
                // 0.002.
                y2 = first - SplineInterpolator.scale * 0.001;
                newPos = pos;
                // extend the run while the following values stay below the first one
                while (newPos < max - 1 && TableLookup.values[newPos + 1] < first) {
                    newPos++;
                }
                level = first;
                end = newPos;
            } else {
                // A run covers scale entries from pos, and scales below 1 still give one entry;
                // scale 3 with pos 4 gives newPos 6.
                newPos = Math.max(NumberUtil.toInt(SplineInterpolator.scale), 1) + pos - 1;
                level = TableLookup.values[pos];
                end = newPos;
                if (newPos < max) {
                    y2 = TableLookup.values[newPos];
                }
            }
            boolean matched = false;
            // A run ending at or past the buffer limit emits nothing, but pos still advances
            // below.
            if (end < max) {
                if (SplineInterpolator.kind != Mode.SURFACE) {
                    if (SplineInterpolator.kind != Mode.LOWER) {
                        // Kinds other than SURFACE and LOWER use the midpoint of the two levels,
                        // so levels 2 and 4 give 3.
                        level = 0.5 * (y2 + level);
                    } else {
                        level = y2;
                    }
                }
                matched = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[pos] < first;
                if (SplineInterpolator.mode == Phase.NONE || matched) {
                    SplineInterpolator.emitRange(task, level, pos, end);
                } else {
                    SplineInterpolator.emitPoint(RenderTask.isEnabled(), level, 0.0);
                }
            }
            // without a match, pos moves on by one entry
            if (SplineInterpolator.mode == Phase.NONE || matched) {
                // The position advances in NONE mode or after a match; otherwise pos moves on by
                // one entry.
                pos = end + 1;
            } else {
                pos++;
            }
            // The loop ends once pos passes the last index that the buffer limit allows.
            if (pos > max - 1) {
                return;
            }
        }
    }
}
