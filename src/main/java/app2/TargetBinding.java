/*
 * Wraps a drawer so callers can tell when a block check or interaction is being delegated to the
 * superclass, and which block position it concerns. It also keeps the view filter last passed to
 * either bind overload. The accept, matches, open and resolve overrides each set the active flag,
 * delegate, then clear it. The apply override splits the shared value table into runs and draws
 * each run either as a range or as one level, driven by the interpolator's static tolerance, mode
 * and kind settings.
 */
package app2;

import base.core.engine.state.Mode;
import base.core.engine.state.Phase;
import base.core.engine.math.MathUtil;
import base.core.engine.Profiler;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app2.cache.loader.Entity;

import blocks.ViewFilter;
import app.search2.BlockReader;

import app.curve10.SplineInterpolator;

import app.render2.World;

import client.ClientPacketListener;

import app.curve14.Paragraph;

import app.text.layout.Vector3;
import app.curve15.RenderTask;
import render.search.sorted.Scope;

import app.curve17.Animal;

import app.curve18.Direction;

import app.curve20.ActionResult;
import app.animation.curve.GameContext;

import app.render5.Drawer;

public class TargetBinding extends Drawer {

    private static String[] LABELS = null;

    /**
     * Set before each delegated accept, matches, open or resolve call and cleared after it
     * returns, so isActive reports whether such a call is under way.
     */
    private boolean active;
    /**
     * Last block position seen; it is not cleared when a call ends. open leaves it unchanged.
     */
    private Vector3 target;
    /**
     * Filter from the most recent bind call of either overload; null until the first one.
     */
    private ViewFilter filter;

    public TargetBinding(GameContext gameContext, Scope scope) {
        super(gameContext, scope);
        this.active = false;
        this.target = null;
        this.filter = null;
    }

    @Override
    public boolean accept(Vector3 blockPos, Direction direction) {
        this.active = true;
        this.target = blockPos;
        boolean out = super.accept(blockPos, direction);
        this.active = false;
        return out;
    }

    @Override
    public boolean matches(Vector3 blockPos, Direction direction) {
        this.active = true;
        this.target = blockPos;
        boolean out = super.matches(blockPos, direction);
        this.active = false;
        return out;
    }

    @Override
    public ActionResult open(Entity bound, Context level, BlockReader hitResult) {
        this.active = true;
        ActionResult out = super.open(bound, level, hitResult);
        this.active = false;
        return out;
    }

    @Override
    public ActionResult resolve(Animal player, World level, BlockReader hitResult, Paragraph partialTicks) {
        this.active = true;
        // Here the target comes from the span of partialTicks, not from the hit result.
        this.target = partialTicks.getSpan();
        ActionResult out = super.resolve(player, level, hitResult, partialTicks);
        this.active = false;
        return out;
    }

    @Override
    public ActionResult bind(Entity bound, ViewFilter view, BlockReader poseStack) {
        this.filter = view;
        return super.bind(bound, view, poseStack);
    }

    @Override
    public ActionResult bind(Entity bound, ViewFilter view, ClientPacketListener mc, BlockReader poseStack) {
        this.filter = view;
        return super.bind(bound, view, mc, poseStack);
    }

    public boolean isActive() {
        return active;
    }

    public Vector3 getTarget() {
        return target;
    }

    public ViewFilter getFilter() {
        return filter;
    }


    @Override
    public void apply(RenderTask task, CurveFitter2 fitter) {
        // A zero tolerance skips run splitting and hands the whole task to drawAll.
        if (SplineInterpolator.tolerance == 0.0) {
            SplineInterpolator.drawAll(this, task);
            return;
        }

        int start = 0;
        int limit = RenderTask.getBufferLimit();
        // Every run is compared against this first table entry, which stays fixed for the whole
        // loop.
        double first = TableLookup.values[0];
        Profiler.begin();
        // The body runs at least once, so with a limit of zero or below one pass is made that
        // draws nothing, since end is never below the limit.
        do {
            double bottom = 0.0;
            int end;
            double level;
            if (SplineInterpolator.mode != Phase.NONE) {
                // The tolerance is scaled by a thousandth. For example, first 10.0 and tolerance 50
                // give a bottom of 9.95.
                bottom = first - SplineInterpolator.tolerance * 0.001;
                end = start;
                // Extend the run while the following values stay below the first value.
                while (end < limit - 1 && TableLookup.values[end + 1] < first) {
                    end++;
                }
                level = first;
            } else {
                // Fixed-width runs whose width is the floored tolerance, at least 1. For example,
                // tolerance 3.7 at start 0 gives end 2, level values[0] and bottom values[2].
                end = Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) + start - 1;
                level = TableLookup.values[start];
                // When the run overruns the table, bottom stays 0.0 and the run is not drawn.
                if (end < limit) {
                    bottom = TableLookup.values[end];
                }
            }

            boolean partial = false;
            if (end < limit) {
                // Pick the level: the top value, the bottom value or their midpoint.
                if (SplineInterpolator.kind != Mode.TOP) {
                    if (SplineInterpolator.kind == Mode.BOTTOM) {
                        level = bottom;
                    } else {
                        level = 0.5 * (bottom + level);
                    }
                }
                // This is true only in the PARTIAL phase when the run's first value is already
                // below first.
                partial = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[start] < first;
                if (SplineInterpolator.mode == Phase.NONE || partial) {
                    SplineInterpolator.drawRange(task, level, start, end);
                } else {
                    // This single level goes to the default task with a second argument of 0.0,
                    // not to the task passed in.
                    SplineInterpolator.drawLevel(RenderTask.getDefault(), level, 0.0);
                }
            }

            // Advance past the run when a range was drawn or no phase is set; otherwise start moves
            // on by one entry.
            if (SplineInterpolator.mode == Phase.NONE || partial) {
                // In fixed-width mode, a run ending at or past the limit moves start beyond the
                // last index, which ends the loop.
                start = end + 1;
            } else {
                start++;
            }
        } while (start <= limit - 1);
    }
}
