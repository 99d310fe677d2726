/*
 * Gives an Item2 two behaviours: handling an entity by playing a sound, spawning a projectile that
 * carries the resolved cursor and wearing that cursor, and walking the shared TableLookup values
 * to drive SplineInterpolator. The walk reads only static state (SplineInterpolator scale, mode
 * and blend, plus TableLookup.values), so that state must be set before applyMovement runs.
 */
package app.curve20;

import lib.shared.core.Profiler;
import lib.shared.core.types.Mode;
import lib.shared.core.types.Phase;
import lib.shared.core.math.MathUtil;

import sampling.CurveResult;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app2.Context;
import app.cache.loader.Entity;
import app.cache.loader.Event;

import app.search2.BlockReader;

import app.curve10.SplineInterpolator;

import app.curve11.Item2;

import render2.Align3;

import app.curve15.RenderTask;
import media.curve15.SoundEvent;

import app6.Cursor;
import app6.ProjectileEntity;

import app.curve21.Config;

public class MobRenderer extends Item2 {
    private static String[] labels;

    public MobRenderer(Config config) {
        super(config);
    }

    /**
     * Order matters: the cursor is resolved first so the same object is handed to the projectile
     * and then damaged, and the result is flagged with the context's current time.
     */
    @Override
    public CurveResult<Cursor> renderEntity(Context context, Entity entity, BlockReader reader) {
        Cursor cursor = entity.resolveCursor(reader);
        // With nextFloat in [0,1) the divisor lies in [0.8,1.2), so pitch falls in (0.33,0.5]; a
        // draw of 0.5 gives 0.4/1.0 = 0.4.
        context.playSound((Entity) null, entity.getX(), entity.getY(), entity.getZ(), SoundEvent.DEFAULT, Align3.CENTER, 0.5F, 0.4F / (random.nextFloat() * 0.4F + 0.8F));
        entity.getTracker().track(this, 20);
        // Only the non-remote side builds and spawns the projectile; 3F/2F passes 1.5.
        if (!context.isRemote) {
            ProjectileEntity projectile = new ProjectileEntity(context, entity);
            projectile.setItemStack(cursor);
            projectile.shoot(entity, entity.pitch, entity.yaw, 0.0F, 3F / 2F, 1.0F);
            context.spawnEntity(projectile);
        }
        // The event is set on both sides, unlike the spawn above.
        entity.setEvent(Event.INSTANCE.wrap(this));
        // The cursor loses durability only when the entity's render data is not hidden.
        if (!entity.renderData.hidden) {
            cursor.setDamage(1);
        }
        return CurveResult.ofFlagged(cursor, context.getTime());
    }

    @Override
    public void applyMovement(RenderTask task, CurveFitter2 fitter) {
        // Without a scale there is nothing to sample; fall back to the plain setup.
        if (SplineInterpolator.scale == 0.0) {
            SplineInterpolator.create(this, task);
            return;
        }
        // index is the start of the current window; each pass ends at end and then moves on.
        int index = 0;
        int limit = RenderTask.getBufferLimit();
        double first = TableLookup.values[0];
        Profiler.start();
        while (true) {
            double next = 0.0;
            int cursor;
            double value;
            int end;
            if (SplineInterpolator.mode != Phase.NONE) {
                // The target sits just below first, for example scale 5 gives first minus 0.005.
                next = first - SplineInterpolator.scale * 0.001;
                cursor = index;
                // Skip ahead over the samples that are still below the first value.
                while (cursor < limit - 1 && TableLookup.values[cursor + 1] < first) {
                    cursor++;
                }
                value = first;
                end = cursor;
            } else {
                // In NONE mode the window is max(floor(scale),1) entries wide, e.g. scale 3.7 at
                // index 4 gives width 3 and cursor 6.
                cursor = Math.max(MathUtil.floor(SplineInterpolator.scale), 1) + index - 1;
                value = TableLookup.values[index];
                end = cursor;
                if (cursor < limit) {
                    next = TableLookup.values[cursor];
                }
            }
            boolean wrapped = false;
            // A window whose end reaches the limit is not applied, so in NONE mode a trailing
            // window that runs past the buffer is dropped.
            if (end < limit) {
                // Blend the current value with the next sample according to the blend mode.
                if (SplineInterpolator.blend != Mode.HOLD) {
                    if (SplineInterpolator.blend != Mode.NEXT) {
                        // Any other blend averages, e.g. value 2 and next 4 give 3.
                        value = 0.5 * (next + value);
                    } else {
                        value = next;
                    }
                }
                // In LOOP mode an entry below the first value counts as a wrap and takes the
                // spline path.
                wrapped = SplineInterpolator.mode == Phase.LOOP && TableLookup.values[index] < first;
                if (SplineInterpolator.mode == Phase.NONE || wrapped) {
                    SplineInterpolator.applySpline(task, value, index, end);
                } else {
                    // The constant goes to the active task, not the task passed in.
                    SplineInterpolator.applyConstant(RenderTask.getActive(), value, 0.0);
                }
            }
            // The index moves past the window in NONE mode or after a wrap; otherwise index
            // moves on by one entry.
            int nextIndex = SplineInterpolator.mode == Phase.NONE || wrapped ? end + 1 : index + 1;
            index = nextIndex;
            // The loop ends once the next window would start past the last entry.
            if (nextIndex > limit - 1) {
                return;
            }
        }
    }
}
