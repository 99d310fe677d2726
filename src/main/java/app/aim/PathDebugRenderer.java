/*
 * Draws a debug overlay of the blocks around the context origin, and splits a table of values into
 * runs that it hands to SplineInterpolator. cubicTo sets the render state, then makes two passes
 * over the same cube of positions: the first outlines each block whose state has an UP face, and
 * the second labels each such block with its value. renderPath walks TableLookup.values from index
 * 0 up to the buffer limit. The phase and tolerance decide where each run ends and whether it
 * becomes a new interpolator or a fill at one level.
 */
package app.aim;

import shared.util.TreeFeature.types.Mode;
import shared.util.TreeFeature.types.Phase;
import shared.util.TreeFeature.math.MathUtil;
import shared.util.TreeFeature.Profiler;

import java.util.Iterator;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;
import app.curve5.PathGraph;

import app.curve10.SplineInterpolator;
import curve10.BoundingBox;

import app.render2.RenderSystem;

import app.text.layout.DebugDraw;
import app.text.layout.Vector3;
import app.curve15.RenderTask;

import app.curve18.PathSink2;

import app.animation.curve.GameContext;
import app.curve20.ResultSource;

import app.search.sorted.BlockState;

import app7.PathBuilder;

import app.render7.Direction;

public class PathDebugRenderer implements PathSink2 {
    private static String[] labels;
    private final GameContext context;

    public PathDebugRenderer(GameContext context) {
        this.context = context;
    }

    @Override
    public void cubicTo(PathBuilder builder,
                        ResultSource source,
                        double ox, double oy, double oz) {
        Vector3 basePos = context.data.getOrigin();
        PathGraph pathGraph = context.data.pathGraph;
        RenderSystem.pushMatrix();
        RenderSystem.enableBlend();
        // The products give full green with alpha 0.75; blending is enabled first so the alpha
        // takes effect.
        RenderSystem.color(0, 0.5f * 2, 0, 0.375f * 2);
        RenderSystem.disableTexture();


        RenderSystem.lineWidth(3.0f * 2.0f);

        // first pass: outline every block in range that has an upward face
        Iterator<Vector3> iterator = Vector3.between(
                basePos.offset(-10, -10, -10),
                basePos.offset(10, 10, 10)).iterator();
        while (iterator.hasNext()) {
            Vector3 pos = iterator.next();
            BlockState state = pathGraph.stateAt(pos);
            if (state.has(Direction.UP)) {
                double heightAbove = pos.getY() + state.height(pathGraph, pos);
                // The box is inset 0.01 on the sides and floor, and its top sits at the block's
                // state height. It is shifted by the negated ox, oy, oz, so the drawing is
                // relative to that point.
                DebugDraw.drawBox(new BoundingBox(
                                pos.getX() + 0.01F, pos.getY() + 0.01F, pos.getZ() + 0.01F,
                                pos.getX() + 0.99F, heightAbove, pos.getZ() + 0.99F)
                                .offset(-ox, -oy, -oz),
                        1.0f, 1.0f, 1.0f, 0.2f);
            }
        }

        // second pass: label the same blocks with their state value
        iterator = Vector3.between(
                basePos.offset(-10, -10, -10),
                basePos.offset(10, 10, 10)).iterator();
        while (iterator.hasNext()) {
            Vector3 pos = iterator.next();
            BlockState state = pathGraph.stateAt(pos);
            if (state.has(Direction.UP)) {
                DebugDraw.drawString(String.valueOf(state.getValue()),
                        pos.getX() + 0.5, pos.getY() + state.height(pathGraph, pos), pos.getZ() + 0.5,
                        0xff000000);
            }
        }

        // These calls undo the texture disable and the matrix push made at the start, in reverse
        // order.
        RenderSystem.enableTexture();
        RenderSystem.popMatrix();
    }


    public void renderPath(RenderTask task,
                           CurveFitter2 fitter) {
        // With zero tolerance, no segmentation happens; the task is only registered.
        if (SplineInterpolator.tolerance == 0.0) {
            SplineInterpolator.register(this, task);
            return;
        }
        int start = 0;
        int count = RenderTask.getBufferLimit();
        // Every run is compared against this first table value, which stays fixed for the whole
        // loop.
        double reference = TableLookup.values[0];
        Profiler.begin();
        // The do-while body runs once even when count is 0 or less, and it then reads
        // values[start].
        do {
            double lower = 0.0;
            int end;
            double level;
            if (SplineInterpolator.mode != Phase.NONE) {
                // The lower bound sits tolerance thousandths below the reference; for example, a
                // tolerance of 50 gives reference minus 0.05.
                lower = reference - SplineInterpolator.tolerance * 0.001;
                end = start;
                // extend the run while the following values stay below the reference
                while (end < count - 1 && TableLookup.values[end + 1] < reference) {
                    end++;
                }
                level = reference;
            } else {
                // The run length is the rounded tolerance, but at least 1. With a rounded
                // tolerance of 3 and start 4, end is 6, which covers indices 4 to 6.
                end = Math.max(MathUtil.round(SplineInterpolator.tolerance), 1) + start - 1;
                level = TableLookup.values[start];
                // The guard keeps values[end] in range. When end passes the table, lower stays
                // 0.0, and the end < count check below skips its use.
                if (end < count) {
                    lower = TableLookup.values[end];
                }
            }
            boolean split = false;
            if (end < count) {
                // SURFACE keeps the level and OCEAN_FLOOR takes the lower bound. Any other mode
                // uses the midpoint, so lower 2 and level 6 give 4.
                if (SplineInterpolator.heightMode != Mode.SURFACE) {
                    if (SplineInterpolator.heightMode != Mode.OCEAN_FLOOR) {
                        level = 0.5 * (lower + level);
                    } else {
                        level = lower;
                    }
                }
                // A split happens only in the PARTIAL phase, when the run's first value is below
                // the reference.
                split = SplineInterpolator.mode == Phase.PARTIAL
                        && TableLookup.values[start] < reference;
                if (SplineInterpolator.mode == Phase.NONE || split) {
                    SplineInterpolator.create(task, level, start, end);
                } else {
                    SplineInterpolator.fill(RenderTask.isEnabled(), level, 0.0);
                }
            }
            // Start moves to the next run in these two cases; otherwise it steps forward by one value.
            if (SplineInterpolator.mode == Phase.NONE || split) {
                start = end + 1;
            } else {
                start++;
            }
        } while (start <= count - 1);
    }

}
