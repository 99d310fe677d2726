/*
 * Gates and performs refreshes of a level view's registry and turns a table of values into spline
 * ranges or points. isUsable applies a 300-unit time throttle, a coin flip and a
 * level-and-distance test, while shouldRefresh applies only the level-and-distance test. doRefresh
 * stamps the time, copies the cell position into POSITION, flushes, runs the finishUpdate hook and
 * then clears the dirty flag. The Entity overloads cast to LevelView and delegate.
 */
package app.curve6;

import ext.lib.core.Profiler;
import ext.lib.core.math.MathUtil;
import ext.lib.core.types.Mode;
import ext.lib.core.types.Phase;

import com.google.common.collect.ImmutableMap;

import java.util.Optional;

import app.animation.curve.Entity;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app.curve16.Context;
import app.curve16.Key;

import app.curve19.LevelView;

import app.curve23.CellPos;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve8.Vector2;

import app.render5.ActionRegistry;
import app.render5.RefreshableCache;

import app.search.sorted.DefaultValues;

public class ThrottledUpdater extends RefreshableCache {
    private static String[] tags;

    /**
     * Time of the last call that passed the coin flip; starting at 0, the first call passes the
     * throttle once the context time reaches 300.
     */
    private long lastUpdateTime;

    public ThrottledUpdater() {
        // Supplies the superclass with defaults for the CELL and POSITION keys.
        super(ImmutableMap.of(
                Key.CELL, DefaultValues.FIRST_DEFAULT,
                Key.POSITION, DefaultValues.SECOND_DEFAULT
        ));
    }

    public boolean isUsable(Context context, LevelView target) {
        // With lastUpdateTime 1000, a call at 1250 returns false and a call at 1300 goes on.
        if (context.getTime() - lastUpdateTime >= 300L) {
            // Only about every second eligible call goes on.
            if (context.random.nextInt(2) != 0) {
                return false;
            }
            // The stamp is set only after the coin flip passes, so a call rejected by the flip
            // does not restart the 300-unit wait.
            this.lastUpdateTime = context.getTime();
            // Requires a CELL entry to be registered, since get() is called without a presence
            // check.
            CellPos cell = target.getRegistry().find(Key.CELL).get();
            return cell.getLevel() == context.getLevel()
                    && cell.getPosition().isWithin(target.getCenter(), 1.73);
        }
        return false;
    }

    public void doRefresh(Context context, LevelView target, long now) {
        ActionRegistry<?> registry = target.getRegistry();
        registry.put(Key.TIMESTAMP, now);
        // POSITION is only rewritten when a CELL entry exists; otherwise it keeps its previous
        // value.
        registry.find(Key.CELL).ifPresent(cell -> {
            registry.put(Key.POSITION, new Vector2(cell.getPosition()));
        });
        target.flush();
        finishUpdate(context, target);
        if (target.isDirty()) {
            target.clearDirty();
        }
    }

    /**
     * Called from doRefresh after flush and before the dirty flag is cleared; subclasses can
     * override it.
     */
    public void finishUpdate(Context context, LevelView target) {
        // Hook
    }

    /**
     * Returns false when no CELL entry is registered.
     */
    public boolean shouldRefresh(Context context, LevelView target, long now) {
        Optional<CellPos> cell = target.getRegistry().find(Key.CELL);
        if (cell.isPresent()) {
            CellPos _cell = cell.get();
            return _cell.getLevel() == context.getLevel()
                    && _cell.getPosition().isWithin(target.getCenter(), 1.73);
        }
        return false;
    }

    @Override
    public boolean isUsable(Context context, Entity that) {
        // Any entity that is not a LevelView causes a ClassCastException.
        return isUsable(context, (LevelView) that);
    }

    @Override
    public boolean shouldRefresh(Context context, Entity target, long now) {
        return shouldRefresh(context, (LevelView) target, now);
    }

    @Override
    public void doRefresh(Context context, Entity target, long now) {
        doRefresh(context, (LevelView) target, now);
    }

    @Override
    public void fillFrom(RenderTask task, CurveFitter2 fitter) {
        // With a tolerance of zero, SplineInterpolator.create handles the whole task.
        if (SplineInterpolator.tolerance == 0.0) {
            SplineInterpolator.create(this, task);
            return;
        }
        int start = 0;
        int count = RenderTask.getCount();
        double first = TableLookup.values[0];
        Profiler.mark();
        while (true) {
            double edge = 0.0;
            double value;
            int end;
            if (SplineInterpolator.mode != Phase.FULL) {
                // With first 2.0 and tolerance 5, edge is 1.995.
                edge = first - SplineInterpolator.tolerance * 0.001;
                end = start;
                // Skip ahead over the entries still below the first value.
                while (end < count - 1 && TableLookup.values[end + 1] < first) {
                    end++;
                }
                value = first;
            } else {
                // The window holds floor(tolerance) entries, at least one; tolerance 3.7 and start
                // 4 give end 6.
                end = Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) + start - 1;
                value = TableLookup.values[start];
                if (end < count) {
                    edge = TableLookup.values[end];
                }
            }
            int next;
            if (end >= count) {
                next = SplineInterpolator.mode == Phase.FULL ? end + 1 : start;
            } else {
                // SURFACE keeps value, OCEAN_FLOOR takes edge, and any other kind averages them;
                // value 2.0 and edge 1.995 give 1.9975.
                if (SplineInterpolator.kind != Mode.SURFACE) {
                    if (SplineInterpolator.kind != Mode.OCEAN_FLOOR) {
                        value = 0.5 * (edge + value);
                    } else {
                        value = edge;
                    }
                }
                // In PARTIAL mode, a range is emitted only when the entry at start lies below the
                // first table value.
                boolean partial = SplineInterpolator.mode == Phase.PARTIAL
                        && TableLookup.values[start] < first;
                if (SplineInterpolator.mode == Phase.FULL || partial) {
                    SplineInterpolator.createRange(task, value, start, end);
                    next = end + 1;
                } else {
                    SplineInterpolator.createPoint(task.getTarget(), value, 0.0);
                    next = start + 1;
                }
            }
            start = next;
            // Stops once start passes the last index.
            if (start > count - 1) {
                return;
            }
        }
    }
}
