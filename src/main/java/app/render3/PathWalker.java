package app.render3;

import lib.common.core.Profiler;

import lib.common.core.modes.Mode;
import lib.common.core.modes.Phase;
import lib.common.core.math.MathUtil;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.cache.loader.Entity;

import app.curve10.SplineInterpolator;

import app.curve11.ChunkCursor;

import app.render2.Settings;

import app.curve15.RenderTask;
import app.curve15.SoundEvent;

import app.curve17.ItemStore;
import app.curve17.Plugin;

import app6.Cursor;

import curve23.Mob;

public class PathWalker extends ChunkCursor {
    public final Plugin navigator;
    public final Mob mob;

    private static String [] labels;

    public PathWalker(Mob mob, ItemStore owner, int index, int offset, int next, Plugin cursor) {
        super(owner, index, offset, next);
        this.mob = mob;

        this.navigator = cursor;
    }

    @Override
    public boolean hasEntry(Cursor cursor) {
        return false;
    }

    @Override
    public Cursor select(Entity previousStep, Cursor nextStep) {
        if (!mob.pages.getPage(1).isEmpty())
            Mob.despawn(mob);

        nextStep.tracker().register(nextStep, previousStep.target, previousStep);

        // The sound is played at most once for each time value
        this.navigator.setHook((aiWorld, chunkBuilder) -> {
            long chunkId = aiWorld.getTime();
            if (Mob.lastSeen(mob) != chunkId) {
                aiWorld.playSound((Entity) null, chunkBuilder, SoundEvent.CLICK, Settings.DEFAULT, 1.f, 1f);
                Mob.setLastSeen(mob, chunkId);
            }
        });

        return super.select(previousStep, nextStep);
    }

    @Override
    public void computeCurve(RenderTask task, CurveFitter2 fitter) {
        // A zero tolerance would give no usable epsilon, so the whole task goes to the simpler
        // overload.
        if (SplineInterpolator.tolerance == 0.0D) {
            SplineInterpolator.create(this, task);
            return;
        }

        int bodyId = 0;
        int limit = RenderTask.getBufferLimit();
        double first = TableLookup.values[0];
        Profiler.start();
        while (true) {
            double minX = 0.0D;
            double ySample;
            int targetIndex;
            if (SplineInterpolator.mode != Phase.NONE) {
                double epsilon = SplineInterpolator.tolerance * 1e-3;
                minX = first - epsilon;
                // Extend the group while the following values stay below the first one
                targetIndex = bodyId;
                // Starting at bodyId, the scan advances only while the next value is strictly
                // below first and stops one short of limit, so targetIndex never passes
                // limit - 1 in this branch.
                while (targetIndex < limit - 1 && TableLookup.values[targetIndex + 1] < first)
                    targetIndex++;
                ySample = first;
            } else {
                // The tolerance gives the number of points in a group
                targetIndex = Math.max(MathUtil.toInt(SplineInterpolator.tolerance), 1) + bodyId - 1;
                ySample = TableLookup.values[bodyId];
                if (targetIndex < limit)
                    minX = TableLookup.values[targetIndex];
            }

            // Only a fixed-size group can run past the buffer limit; its leftover tail is skipped
            // by moving bodyId beyond it, which ends the loop below.
            if (targetIndex >= limit) {
                if (SplineInterpolator.mode == Phase.NONE)
                    bodyId = targetIndex + 1;
            } else {
                // START keeps the group's first value, END uses minX, and any other mode takes the
                // midpoint, e.g. 2.0 and 3.0 give 2.5.
                if (SplineInterpolator.sampleMode != Mode.START) {
                    if (SplineInterpolator.sampleMode == Mode.END)
                        ySample = minX;
                    else
                        ySample = 0.5 * (minX + ySample);
                }
                boolean below = SplineInterpolator.mode == Phase.PARTIAL
                        && TableLookup.values[bodyId] < first;
                // These paths move bodyId forward; otherwise bodyId moves on by one entry.
                if (SplineInterpolator.mode == Phase.NONE || below) {
                    SplineInterpolator.create(task, ySample, bodyId, targetIndex);
                    bodyId = targetIndex + 1;
                } else {
                    SplineInterpolator.create(RenderTask.isEnabled(), ySample, 0.0D);
                    bodyId++;
                }
            }

            if (bodyId > limit - 1)
                break;
        }
    }
}
