/*
 * Resolves cursors for page entities and renders a task by walking the shared TableLookup.values
 * array in segments. resolveCursor attaches and registers callbacks, marks inactive entities, runs
 * entity processing and falls back to a default-sized cursor. render reads static tolerance, mode
 * and kind settings from SplineInterpolator to pick each segment's bounds and level, then passes
 * the segment to emit or report.
 */
package app.layout;

import lib.shared.core.Profiler;
import lib.shared.core.modes.Mode;
import lib.shared.core.modes.Phase;
import lib.shared.core.math.MathUtil;

import app.ValueHolder;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import engine.cache.loader.Entity;
import app.cache.loader.Event;
import app2.Context;

import app3.LayoutConfig;
import app.search2.BlockReader;

import app.curve10.SplineInterpolator;

import app.curve11.Item2;

import app.curve13.EntityHelpers;

import app.curve14.Defaults;

import app.curve15.RenderTask;
import app.search3.PathSampler;

import app6.Cursor;
import cursor.animation.curve.PageItem;

import app.curve21.Callback;
import app.curve21.Config;

public class TextLayoutEngine extends Item2 {
    private static String[] names;

    public TextLayoutEngine(Config config) {
        super(config);
    }

    @Override
    public Cursor resolveCursor(Cursor input, Context world, PageItem entity) {
        if (entity instanceof Callback) {
            Callback callback = (Callback) entity;
            EntityHelpers.HELPER.attach(callback, input);
            callback.register(Event.SAMPLER.wrap(this));
        }
        // An inactive entity sets the input cursor's index to 1 before processing runs.
        if (entity instanceof Entity && !((Entity) entity).state.active) {
            input.setIndex(1);
        }
        if (!world.skipProcessing) {
            entity.process();
        }
        // An empty input is never returned; a fresh cursor of the default size takes its place.
        if (input.isEmpty()) {
            return new Cursor(Defaults.DEFAULT_SIZE);
        }
        return input;
    }

    @Override
    public int getPriority(Cursor input) {
        return 32;
    }

    @Override
    public LayoutConfig getLayoutConfig(Cursor input) {
        return LayoutConfig.DEFAULT;
    }

    @Override
    public ValueHolder<Cursor> collectEntries(Context ctx, Entity cursor, BlockReader reader) {
        return PathSampler.toSortedList(ctx, cursor, reader);
    }

    @Override
    public void render(RenderTask task, CurveFitter2 fitter) {
        // without a tolerance the interpolator handles the whole task itself
        if (SplineInterpolator.tolerance == 0.0) {
            SplineInterpolator.create(this, task);
            return;
        }
        int limit = RenderTask.getBufferLimit();
        // The target is the first table value and stays fixed for the whole loop.
        double target = TableLookup.values[0];
        Profiler.begin();
        int start = 0;
        while (true) {
            double lo = 0.0;
            int end;
            double level;
            if (SplineInterpolator.mode != Phase.NONE) {
                // The lower bound sits tolerance thousandths below the target, e.g. target 10 and
                // tolerance 2 give 9.998.
                lo = target - SplineInterpolator.tolerance * 0.001;
                end = start;
                // extend the segment while the following value stays below the target
                while (end < limit - 1 && TableLookup.values[end + 1] < target) {
                    end++;
                }
                level = target;
            } else {
                // Fixed-width segments use the rounded tolerance, at least 1, as width; if
                // roundIndex gives 3 and start is 5, end is 7.
                end = Math.max(MathUtil.roundIndex(SplineInterpolator.tolerance), 1) + start - 1;
                level = TableLookup.values[start];
                if (end < limit) {
                    lo = TableLookup.values[end];
                }
            }
            // A segment reaching past the buffer limit ends rendering without being emitted.
            if (end >= limit) {
                return;
            }
            // SURFACE keeps the level, OCEAN_FLOOR uses the lower bound, and any other kind
            // averages them, e.g. lo 4 and level 6 give 5.
            if (SplineInterpolator.kind != Mode.SURFACE) {
                if (SplineInterpolator.kind == Mode.OCEAN_FLOOR) {
                    level = lo;
                } else {
                    level = 0.5 * (lo + level);
                }
            }
            int next;
            // Emitting a segment jumps past its end; reporting advances one index, so the scan
            // continues step by step.
            if (SplineInterpolator.mode == Phase.NONE
                    || SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[start] < target) {
                SplineInterpolator.emit(task, level, start, end);
                next = end + 1;
            } else {
                SplineInterpolator.report(RenderTask.isEnabled(), level, 0.0);
                next = start + 1;
            }
            start = next;
            // Rendering stops once start passes the last index.
            if (start > limit - 1) {
                return;
            }
        }
    }
}
