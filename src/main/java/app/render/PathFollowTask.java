/*
 * Steers a Session toward its target entity and walks a value table to draw curve segments or
 * points. checkReady passes only when a target exists, the path finder is not blocked, a
 * one-in-seven random draw succeeds and the target is farther than 2 units away. reset5 issues a
 * navigator move to the target and pauses the session, and update clears that pause. dispose
 * either moves toward a nearby unregistered target or adds a registered one back.
 */
package app.render;

import engine.client.core.Profiler;
import engine.client.core.math.MathUtil;
import engine.client.core.type.Mode;
import engine.client.core.type.Phase;

import java.util.EnumSet;

import app.curve2.MoveFlag;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.render.EquipmentSlotType.AbstractFlagSet;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;
import app.curve15.SoundEvent;

import app.search4.Session;

import app.animation.curve.Entity;

import app.render5.Vec3;

public class PathFollowTask extends AbstractFlagSet {
    public final Session world;

    public PathFollowTask(Session model) {
        this.world = model;
        setFlags(EnumSet.of(MoveFlag.MOVE));
    }

    @Override
    public boolean checkReady() {
        boolean passes = false;
        // nextInt(7) returns 0 to 6, so this gate passes on about one call in seven.
        if (world.getTarget() != null && !world.getPathFinder().isBlocked() &&
                Session.getRandom(world).nextInt(7) == 0) {
            // The comparison is squared, so 4.0 means 2 units: a target 3 units away gives 9.0 and
            // passes.
            if (world.distanceSquared(world.getTarget()) > 4.0) {
                passes = true;
            }
        }
        return passes;
    }

    @Override
    public boolean isReady() {
        // Unlike checkReady, this requires the path finder to be blocked.
        return world.getPathFinder().isBlocked() && world.isValid() &&
                world.getTarget() != null && world.getTarget().isAlive();
    }

    @Override
    public void reset5() {
        Vec3 pos = world.getTarget().getPosition(1.0f);
        Session.getNavigator(world).
                moveTo(pos.x, pos.y, pos.z, 1.0);
        // The pause holds until update or the registered branch of dispose clears it.
        world.setPaused(true);
        world.playSound(SoundEvent.START, 1.0f, 1.0f);
    }

    @Override
    public void update() {
        world.setPaused(false);
    }


    @Override
    public void dispose() {
        Entity target = world.getTarget();
        if (!world.getRegistry().contains(target.getKey())) {
            // A squared distance of 9.0 is a 3-unit radius, so only an unregistered target this
            // close gets a controller move.
            if (world.distanceSquared(target) < 9.0) {
                Vec3 pos = target.getPosition(1.0f);
                Session.getController(world).
                        moveTo(pos.x, pos.y, pos.z, 1.0);
            }
        } else {
            world.addEntity(target);
            world.setPaused(false);
        }
    }


    @Override
    public void interpolate2(RenderTask task, CurveFitter2 fitter) {
        // A zero tolerance hands all the work to create and skips the table walk.
        if (SplineInterpolator.tolerance == 0.0) {
            SplineInterpolator.create(this, task);
            return;
        }
        int start = 0;
        int end = RenderTask.getBufferLimit();
        double first = TableLookup.values[0];
        Profiler.start();
        while (true) {
            double last = 0.0;
            double start1;
            int off;
            if (SplineInterpolator.mode != Phase.NONE) {
                last = first - SplineInterpolator.tolerance * 0.001;
                off = start;
                // This advances off while the next entry is still below first, stopping at end -
                // 1.
                while (off < end - 1 && TableLookup.values[off + 1] < first) {
                    off++;
                }
                start1 = first;
            } else {
                // The window spans max(tolerance, 1) entries: tolerance 3 with start 0 gives off 2
                // and last = values[2].
                off = Math.max(MathUtil.toInt(SplineInterpolator.tolerance), 1) + start - 1;
                start1 = TableLookup.values[start];
                if (off < end) {
                    last = TableLookup.values[off];
                }
            }
            boolean done = false;
            if (off < end) {
                if (SplineInterpolator.kind != Mode.SURFACE) {
                    if (SplineInterpolator.kind != Mode.OCEAN_FLOOR) {
                        // Takes the midpoint: start1 4.0 and last 6.0 give 5.0.
                        start1 = 0.5 * (last + start1);
                    } else {
                        start1 = last;
                    }
                }
                // done can be true only in RANGE mode, when the entry at start is below first.
                done = SplineInterpolator.mode == Phase.RANGE && TableLookup.values[start] < first;
                if (SplineInterpolator.mode == Phase.NONE || done) {
                    SplineInterpolator.drawSegment(task, start1, start, off);
                } else {
                    SplineInterpolator.drawPoint(RenderTask.getInstance(), start1, 0.0);
                }
            }
            // Start moves forward after a segment is drawn; otherwise start moves on by one
            // entry.
            if (SplineInterpolator.mode == Phase.NONE || done) {
                start = off + 1;
            } else {
                start++;
            }
            // start grows by at least one each pass, so the loop ends once it passes end - 1.
            if (start > end - 1) {
                return;
            }
        }
    }
}
