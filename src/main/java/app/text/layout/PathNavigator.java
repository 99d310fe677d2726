/*
 * Implements an item that accepts every cursor and, when used, reads a cursor from the entity,
 * plays an attack sound, adds a sampler entity outside the client side, registers this item on the
 * event bus and returns the cursor flagged by whether the context can be used. Its update method
 * walks TableLookup.values up to the render buffer limit in runs, choosing each run's end and
 * blend value from SplineInterpolator's mode and kind, and passes each run to
 * SplineInterpolator.create.
 */
package app.text.layout;

import lib.tree.feature.state.Mode;
import lib.tree.feature.state.Phase;
import lib.tree.feature.util.MathUtil;
import lib.tree.feature.Profiler;

import app.ValueHolder;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.cache.loader.Entity;
import app.cache.loader.Event;
import app2.Context;
import app2.CurveSampler2;

import app.search2.BlockReader;

import app.curve10.SplineInterpolator;

import app.curve11.Item2;

import app.render2.Settings;

import app.curve15.RenderTask;
import app.text.SoundEvent;

import app6.Cursor;

import app.curve21.Config;

public class PathNavigator extends Item2 {

    public PathNavigator(Config config) {
        super(config);
    }

    @Override
    public boolean accepts(Cursor cursor) {
        return true;
    }

    @Override
    public ValueHolder<Cursor> use(Context context, Entity entity, BlockReader reader) {
        Cursor cursor = entity.read(reader);

        // The pitch divides 0.4 by a random factor in [0.8, 1.2), so it lands between about 0.333
        // and 0.5.
        context.playSound((Entity) null, entity.getX(),
                entity.getY(), entity.getZ(), SoundEvent.ATTACK, Settings.volume, 0.5F,
                0.4F / (random.nextFloat() * 0.4F + 0.8F));
        // The sampler entity is only built and added when the context is not client side.
        if (!context.isClientSide) {
            CurveSampler2 sampler = new CurveSampler2(context, entity);
            sampler.setCursor(cursor);
            sampler.init(entity, entity.posX, entity.posY, -20.0F,
                    0.7F, 1.0F);
            context.addEntity(sampler);
        }

        entity.addEvent(Event.bus.register(this));
        // An entity whose state is inactive always gets back a cursor with amount 1.
        if (!entity.state.active) {
            cursor.setAmount(1);
        }
        return ValueHolder.ofFlagged(cursor, context.canUse());
    }

    @Override
    public void update(RenderTask task, CurveFitter2 fitter) {
        // A zero tolerance skips the table walk entirely and delegates the whole update to a
        // single create call.
        if (SplineInterpolator.tolerance == 0.0) {
            SplineInterpolator.create(this, task);
            return;
        }
        int i = 0;
        int limit = RenderTask.getBufferLimit();
        // The first table entry serves as the threshold for every run.
        double threshold = TableLookup.values[0];
        Profiler.begin();
        // The do-while runs its body at least once, even when the limit is 1 or less.
        do {
            double boundary = 0.0;
            int lowerBound;
            double blend;
            if (SplineInterpolator.mode != Phase.NONE) {
                // For example, threshold 10 and tolerance 500 give a boundary of 9.5.
                boundary = threshold - SplineInterpolator.tolerance * 0.001;
                lowerBound = i;
                // extend the run while the following values stay below the threshold
                while (lowerBound < limit - 1 && TableLookup.values[lowerBound + 1] < threshold) {
                    lowerBound++;
                }
                blend = threshold;
            } else {
                // Runs span floor(tolerance) entries, at least one; tolerance 3.7 at i = 4 gives
                // lowerBound 6, covering entries 4 to 6.
                lowerBound = Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) + i - 1;
                blend = TableLookup.values[i];
                if (lowerBound < limit) {
                    boundary = TableLookup.values[lowerBound];
                }
            }

            boolean partial = false;
            // A run ending at or past the limit produces no create call, though i still advances.
            if (lowerBound < limit) {
                if (SplineInterpolator.kind != Mode.NONE) {
                    // OCEAN_FLOOR uses the boundary alone; any other kind except NONE averages
                    // boundary and blend.
                    blend = SplineInterpolator.kind == Mode.OCEAN_FLOOR ? boundary : 0.5 * (boundary + blend);
                }
                partial = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[i] < threshold;
                if (SplineInterpolator.mode == Phase.NONE || partial) {
                    SplineInterpolator.create(task, blend, i, lowerBound);
                } else {
                    SplineInterpolator.create(RenderTask.current(), blend, 0.0);
                }
            }

            // these cases advance past the current run; otherwise i moves on by one entry
            if (SplineInterpolator.mode == Phase.NONE || partial) {
                i = lowerBound + 1;
            } else {
                i++;
            }
        } while (i <= limit - 1);
    }
}
