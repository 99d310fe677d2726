/*
 * Moves a Creature toward the target x, y, z held by the superclass, and fills a path from the
 * shared Samples.values buffer. While the state is MOVE_TO, tick runs every few ticks. It slides
 * the bounding box along the line to the target and then either switches to WAIT or hands a scaled
 * direction to the creature's navigator. followPath walks the samples in windows set by the static
 * SplineInterpolator settings.
 */
package app.search5;

import a.b.c.f.ao;
import a.b.c.f.ap;
import a.b.c.j.d;
import a.b.c.m;

import curve.Samples;

import bounds.Bounds2;

import spline.BoundingBox;
import app.curve10.SplineInterpolator;

import path.buffer.Path6;

import app.curve17.Creature;

import app.sampling.MoveState;

import vector.Vector3;

import navigation.util.MathHelper;
import app7.PathNavigator2;

public class EnvelopeSolver extends PathNavigator2 {
    private final Creature context;
    private int cooldown;

    public EnvelopeSolver(Creature context) {
        super(context);
        this.context = context;
    }

    @Override
    public void tick() {
        if (state == MoveState.MOVE_TO) {
            // The check sees the value before the decrement, so a cooldown of 0 passes and drops
            // to -1, then gains 2 to 6, leaving 1 to 5 ticks before the next probe.
            if (cooldown-- <= 0) {
                cooldown += context.getRandom().nextInt(5) + 2;
                Vector3 offset = new Vector3(x - context.getX(), y - context.getY(),
                        z - context.getZ());
                double distance = offset.length();
                Vector3 direction = offset.direction();
                if (!findReachable(direction, MathHelper.toInt(distance))) {
                    state = MoveState.WAIT;
                } else {
                    context.setCooldown(context.getNavigator().setTarget(direction.multiply(0.1)));
                }
            }
        }
    }

    // Moves the bounding box step by step along the direction and checks each position
    private boolean findReachable(Vector3 direction, int steps) {
        BoundingBox box = context.getBox();
        // Starting at 1 makes steps-1 probes, so a step count under 2 returns true without any
        // world check.
        for (int i = 1; i < steps; i++) {
            box = box.offset(direction);
            if (!context.world.canReach(context, box)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void followPath(Path6 path, Bounds2 bounds) {
        // A zero tolerance skips the windowed walk entirely.
        if (SplineInterpolator.tolerance == 0.0) {
            SplineInterpolator.applyDefault(this, path);
            return;
        }

        int start = 0;
        int count = Path6.getBufferLimit();
        double first = Samples.values[0];
        m.a();
        while (true) {
            double bound = 0.0;
            int end;
            double value;
            if (SplineInterpolator.mode != ap.a) {
                // In this mode a window grows from start while later samples stay below the first
                // sample.
                bound = first - SplineInterpolator.tolerance * 0.001;
                end = start;
                // advance while the following sample is still below the first one
                while (end < count - 1 && Samples.values[end + 1] < first) {
                    end++;
                }
                value = first;
            } else {
                // Here the window spans at least one sample: with a width of 3 and start 0, end is
                // 2.
                end = Math.max(d.a(SplineInterpolator.tolerance), 1) + start - 1;
                value = Samples.values[start];
                if (end < count) {
                    bound = Samples.values[end];
                }
            }

            boolean ranged;
            // A window that runs past the buffer applies nothing.
            if (end >= count) {
                ranged = false;
            } else {
                // Kind ao.a keeps the value, ao.c takes the bound, and any other kind takes their
                // midpoint, so a value of 6 and a bound of 4 give 5.
                if (SplineInterpolator.kind != ao.a) {
                    if (SplineInterpolator.kind != ao.c) {
                        value = 0.5 * (bound + value);
                    } else {
                        value = bound;
                    }
                }
                // In mode ap.b a range is applied only when the start sample is below the first
                // sample, which never holds at start 0.
                ranged = SplineInterpolator.mode == ap.b && Samples.values[start] < first;
                if (SplineInterpolator.mode == ap.a || ranged) {
                    SplineInterpolator.applyRange(path, value, start, end);
                } else {
                    SplineInterpolator.applyValue(Path6.getCurrent(), value, 0.0);
                }
            }

            int next;
            // The start moves past end when a range was applied, otherwise on by one sample.
            if (SplineInterpolator.mode == ap.a || ranged) {
                next = end + 1;
            } else {
                next = start + 1;
            }
            start = next;
            // The walk ends once next passes the last index, for example next 10 with count 10.
            if (next > count - 1) {
                return;
            }
        }
    }
}
