/*
 * A path-goal mob that plays ambient and hurt sounds at a slightly randomized last argument,
 * reports a fixed multiplier, and splits a lookup table into runs in interpolate2. In that method,
 * static settings on SplineInterpolator decide whether runs have a fixed size or grow while
 * entries stay below the table's first value. They also decide whether a run uses its raw value,
 * its target, or their average. Runs are handed on in ascending order, each to either applyRange
 * or applyValue.
 */
package app5;

import lib.engine.core.Profiler;
import lib.engine.core.mode.Mode;
import lib.engine.core.mode.Phase;
import lib.engine.core.math.MathUtil;

import app.curve3.TableLookup;

import curve.Bounds2;

import app2.Context;

import app.cache.loader.Entity;

import storage.search.PageStorage;

import app.curve10.SplineInterpolator;

import app.curve11.MobPathGoal;

import render.Align3;

import app.text.layout.Vector3;
import app.curve15.RenderTask;
import scene.partition.SoundEvent;

import app6.Flag;

import app.render7.Controller;

public class SoundMob extends MobPathGoal {
    public SoundMob(Controller controller, 
                    PageStorage storage, 
                    double speed, 
                    int direction) {
        // Flag.MOVE is passed as the goal flag, and the controller is stored only after the
        // superclass constructor returns.
        super(Flag.MOVE, storage, speed, direction);

        this.controller = controller;
    }

    private static String[] names;

    public final Controller controller;

    @Override
    public void playAmbientSound(WorldGenLevel2 level, Vector3 pos) {
        // For a nextFloat in [0, 1), the last argument lies in [0.9, 1.1).
        level.drawImage((Entity) null, pos, 
                    SoundEvent.AMBIENT, 
                    Align3.CENTER, 0.5f, 0.9f + Controller.random(controller).nextFloat() * 0.2f);
    }

    @Override
    public void playHurtSound(Context context, Vector3 pos) {
        context.drawImage((Entity) null, pos, 
                          SoundEvent.HURT, 
                          Align3.BOTTOM, 0.7f, 0.9f + context.random.nextFloat() * 0.2f);
    }

    @Override
    public double getMultiplier() {
        return 1.14;
    }

    @Override
    public void interpolate2(RenderTask task, Bounds2 bounds) {
        // A zero tolerance skips run splitting entirely and leaves the whole task to
        // SplineInterpolator.create.
        if (SplineInterpolator.tolerance == 0.0) {
            SplineInterpolator.create(this, task);
            return;
        }
        int start = 0;
        int limit = RenderTask.getBufferLimit();
        double first = TableLookup.values[0];
        Profiler.mark();
        do {
            double target = 0.0;
            int end;
            double value;
            if (SplineInterpolator.mode != Phase.STEPPED) {
                // The target sits tolerance thousandths below the first value, for example 2.0 - 5
                // * 0.001 = 1.995.
                target = first - SplineInterpolator.tolerance * 0.001;
                end = start;
                // extend the run while the following entries stay below the first value
                while (end < limit - 1 && TableLookup.values[end + 1] < first) {
                    end++;
                }
                value = first;
            } else {
                // fixed-size runs derived from the tolerance
                end = Math.max(MathUtil.toInt(SplineInterpolator.tolerance), 1) + start - 1;
                value = TableLookup.values[start];
                if (end < limit) {
                    target = TableLookup.values[end];
                }
            }
            boolean below = false;
            // A fixed-size run that reaches past the limit is not applied, and its target stays
            // 0.0.
            if (end < limit) {
                if (SplineInterpolator.kind != Mode.RAW) {
                    if (SplineInterpolator.kind == Mode.TARGET) {
                        value = target;
                    } else {
                        value = 0.5 * (target + value);
                    }
                }
                // In THRESHOLD mode only a run whose starting entry is below the first table value
                // counts as below and is applied as a range.
                below = SplineInterpolator.mode == Phase.THRESHOLD && TableLookup.values[start] < first;
                if (SplineInterpolator.mode == Phase.STEPPED || below) {
                    SplineInterpolator.applyRange(task, value, start, end);
                } else {
                    SplineInterpolator.applyValue(RenderTask.current(), value, 0.0);
                }
            }
            // a rendered run moves the start past its end; otherwise start moves on by one entry
            if (SplineInterpolator.mode == Phase.STEPPED || below) {
                start = end + 1;
            } else {
                // Without a range the start moves on by one, so the next pass rebuilds a run from
                // the following entry.
                start++;
            }
        } while (start <= limit - 1);
    }
}
