/*
 * Paints path nodes and smooths a sampled outline. applyStep and resolveTarget both commit the
 * state at the endpoint, and resolveTarget then hands off to the parent Painter. tryAdvance checks
 * the page at the endpoint with a state built from settings when the endpoint is not blocked.
 * drawOutline reads static spacing, phase and mode from SplineInterpolator, walks
 * TableLookup.values in runs, and hands each run to drawRange or drawLevel.
 */
package app.search4;

import engine.core.gfx.Profiler;
import engine.core.gfx.types.Mode;
import engine.core.gfx.types.Phase;
import engine.core.gfx.math.MathUtil;

import java.util.Random;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.search.TextStyle;

import context.Context;

import app.curve10.SplineInterpolator;

import app.text.layout.Vector3;
import app.curve15.RenderTask;
import app.search.sorted.BlockState;

import scene.server.ServerContext;
import app5.SegmentKind;
import app5.Renderer;

import app.curve18.Direction;

import app6.Flag;
import app.animation.curve.Block;

import app.render6.Painter;

public class PathSmoother extends Painter {
    private static String[] labels;

    /**
     * Source of the builder used by tryAdvance, fixed at construction.
     */
    private final Block settings;

    public PathSmoother(Block settings, TextStyle hooks) {
        super(hooks);
        this.settings = settings;
    }

    @Override
    public void applyStep(BlockState state, Context page, Vector3 endpoint, BlockState oldState,
                          boolean moved) {
        commit(state, page, endpoint);
    }

    @Override
    public void tryAdvance(BlockState state, ServerContext page, Vector3 endpoint, Random random) {
        if(!isBlocked(state, page, endpoint)) {
            // The state passed is built from settings with ENABLED turned off, not taken from the
            // incoming state, and the final argument 2 is passed through unchanged.
            page.checkPageAt(endpoint, settings.builder().with(ENABLED, false), 2);
        }
    }

    @Override
    public BlockState resolveTarget(BlockState state, Direction direction, BlockState neighbour, Renderer renderer,
                               Vector3 endpoint, Vector3 neighbourPos) {
        // A NONE direction proceeds only if the state can be placed; otherwise the cached builder
        // is returned.
        if (direction != Direction.NONE || state.canPlace(renderer, endpoint)) {
            commit(state, renderer, endpoint);
            // The node sprite is added only when the state is ENABLED.
            if(state.get(ENABLED)) {
                renderer.getSprites().add( endpoint, SegmentKind.NODE, SegmentKind.NODE.spriteOf(renderer));
            }
            // After the commit and the optional sprite, the parent Painter decides the returned
            // state.
            return super.resolveTarget(state, direction, neighbour, renderer, endpoint, neighbourPos);
        }
        return Flag.Cache.builder();
    }

    @Override
    public void drawOutline(RenderTask task, CurveFitter2 fitter) {
        // With zero spacing a fallback draws instead.
        if (SplineInterpolator.spacing == 0.0) {
            SplineInterpolator.drawFallback(this, task);
            return;
        }
        int start = 0;
        int count = RenderTask.count();
        // first is read once from the first sample and never updated, so every run below compares
        // against values[0].
        double first = TableLookup.values[0];
        Profiler.mark();
        do {
            double next = 0.0;
            int end;
            double value;
            if (SplineInterpolator.phase != Phase.NONE) {
                // For example, first 10 and spacing 2 give next 9.998; next is only used by the
                // mode blend below.
                next = first - SplineInterpolator.spacing * 0.001;
                end = start;
                // extend the run while the following samples stay below the first one
                while (end < count - 1 && TableLookup.values[end + 1] < first) {
                    end++;
                }
                value = first;
            } else {
                // Runs have a fixed width here: spacing 3.7 from start 0 gives floor 3 and end 2,
                // covering samples 0 to 2, and any spacing below 1 still gives a one-sample run.
                end = Math.max(MathUtil.floor(SplineInterpolator.spacing), 1) + start - 1;
                value = TableLookup.values[start];
                // The last run can overshoot count; next then stays 0.0 and the end < count check
                // below skips drawing it.
                if (end < count) {
                    next = TableLookup.values[end];
                }
            }
            boolean below = false;
            if (end < count) {
                // SURFACE keeps value, OCEAN_FLOOR takes next, and any other mode averages the
                // two, so value 4 and next 6 give 5.
                if (SplineInterpolator.mode != Mode.SURFACE) {
                    if (SplineInterpolator.mode != Mode.OCEAN_FLOOR) {
                        value = 0.5 * (next + value);
                    } else {
                        value = next;
                    }
                }
                below = SplineInterpolator.phase == Phase.PARTIAL && TableLookup.values[start] < first;
                if (SplineInterpolator.phase == Phase.NONE || below) {
                    SplineInterpolator.drawRange(task, value, start, end);
                } else {
                    SplineInterpolator.drawLevel(RenderTask.current(), value, 0.0);
                }
            }
            // start moves forward in NONE phase or when the PARTIAL check held; otherwise start
            // moves on by one entry.
            if (SplineInterpolator.phase == Phase.NONE || below) {
                // Jumping past end also ends the loop once end reaches count, because start then
                // exceeds count - 1.
                start = end + 1;
            } else {
                start++;
            }
        } while (start <= count - 1);
    }
}
