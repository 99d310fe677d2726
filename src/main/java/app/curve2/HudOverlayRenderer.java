/*
 * Gives an item two behaviours. After the inherited use step, on the server side it tries up to 16
 * random spots near the user, plays a sound once a spot is accepted, and points a path-following
 * user's navigation at this item. It also walks the shared TableLookup.values table in segments,
 * using the static SplineInterpolator settings, and emits each segment as a range or as a single
 * value.
 */
package app.curve2;

import lib.engine.client.mode.Mode;
import lib.engine.client.mode.Phase;
import lib.engine.client.math.MathUtil;
import lib.engine.client.Profiler;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app2.cache.loader.PathPoint;
import app2.Context;

import app.curve10.SplineInterpolator;

import app.curve11.Item2;
import app.curve11.CodecWrapper;

import app.render2.Settings;

import app.curve15.RenderTask;
import game.curve15.SoundEvent;

import app6.Cursor;
import app12.animation.curve.Entity;

import common.render6.MathHelper;
import app.render6.AnimationHost;
import app.curve21.Config;

public class HudOverlayRenderer extends Item2 {
    private static String[] labels;

    public HudOverlayRenderer(Config settings) {
        super(settings);
    }

    @Override
    public Cursor moveWithCollision(Cursor stack, Context world, Entity user) {
        Cursor result = super.moveWithCollision(stack, world, user);
        if (!world.isClientSide) {
            double originX = user.getX();
            double originY = user.getY();
            double originZ = user.getZ();
            // up to 16 attempts to move the entity to a random nearby position
            for (int attempt = 0; attempt < 16; attempt++) {
                // nextDouble() minus 0.5 lies in [-0.5, 0.5), so the offset is within [-8, 8); for
                // example 0.75 gives +4.
                double targetX = user.getX() + (user.getRandom().nextDouble() - 0.5) * 16.0;
                // nextInt(16) - 8 gives -8..7, kept within 0..getMaxY()-1; at Y=3 a draw of 0
                // gives -5, which clamps to 0.
                double targetY = MathHelper.clamp(user.getY() + (user.getRandom().nextInt(16) - 8), 0.0,
                        world.getMaxY() - 1);
                double targetZ = user.getZ() + (user.getRandom().nextDouble() - 0.5) * 16.0;
                if (user.isInWater()) {
                    user.tickMovement();
                }
                // If all 16 attempts are refused, no sound plays.
                if (!user.canMoveTo(targetX, targetY, targetZ, true)) {
                    continue;
                }
                CodecWrapper sound = user instanceof AnimationHost ? SoundEvent.HOST_TELEPORT : SoundEvent.TELEPORT;
                // Uses the position saved before the loop, while each target is built from the
                // user's position at that attempt.
                world.playSound((PathPoint) null, originX, originY, originZ, sound, Settings.AMBIENT, 1.0F, 1.0F);
                user.playSound(sound, 1.0F, 1.0F);
                break;
            }
            // Runs whether or not any attempt succeeded.
            if (user instanceof PathPoint) {
                ((PathPoint) user).getNavigation().followTarget(this, 20);
            }
        }
        return result;
    }

    @Override
    public void drawSegments(RenderTask task, CurveFitter2 fitter) {
        // A zero scale hands the whole task to create() and skips the walk.
        if (SplineInterpolator.scale == 0.0) {
            SplineInterpolator.create(this, task);
            return;
        }
        int start = 0;
        int count = RenderTask.count();
        double base = TableLookup.values[0];
        Profiler.start();
        while (true) {
            double previous = 0.0;
            int index;
            double value;
            int end;
            if (SplineInterpolator.mode != Phase.NONE) {
                // With base 10 and scale 500, previous is 9.5.
                previous = base - SplineInterpolator.scale * 0.001;
                index = start;
                // skip entries that are still below the base value
                while (index < count - 1 && TableLookup.values[index + 1] < base) {
                    index++;
                }
                value = base;
                end = index;
            } else {
                // Scale 3.7 from start 2 gives end 4, a three-entry segment; any scale below 1
                // still gives one entry (end == start).
                index = Math.max(MathUtil.floor(SplineInterpolator.scale), 1) + start - 1;
                value = TableLookup.values[start];
                end = index;
                if (index < count) {
                    // If index is past the table, previous stays 0.0.
                    previous = TableLookup.values[index];
                }
            }
            boolean advance;
            // A segment ending past the table emits nothing and is not taken as a range.
            if (end >= count) {
                advance = false;
            } else {
                if (SplineInterpolator.kind != Mode.CURRENT) {
                    if (SplineInterpolator.kind != Mode.PREVIOUS) {
                        // Any kind other than CURRENT or PREVIOUS averages the two, so previous 4
                        // and value 6 give 5.
                        value = 0.5 * (previous + value);
                    } else {
                        value = previous;
                    }
                }
                // Ranges are emitted only in FORWARD mode while the start entry is still below
                // base.
                advance = SplineInterpolator.mode == Phase.FORWARD && TableLookup.values[start] < base;
                if (SplineInterpolator.mode == Phase.NONE || advance) {
                    SplineInterpolator.emit(task, value, start, end);
                } else {
                    SplineInterpolator.emitSingle(RenderTask.current(), value, 0.0);
                }
            }
            // move past the segment when it was emitted as a range; otherwise start moves on by one
            // entry
            int next = SplineInterpolator.mode == Phase.NONE || advance ? end + 1 : start + 1;
            start = next;
            // end is never below start, so start grows by at least one each pass and the loop
            // ends; with count 5 and end 4, next is 5 and the method returns.
            if (next > count - 1) {
                return;
            }
        }
    }
}
