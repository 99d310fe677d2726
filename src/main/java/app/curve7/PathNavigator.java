/*
 * Places a feature in a 16 by 16 area and also turns a table of sampled values into spline
 * segments. findPath picks a random column and a random starting height, then walks the cursor
 * down until it finds an empty block resting on a solid or passable one. It places the brush there
 * only if that happens above the minimum height. findRange scans the values in TableLookup up to
 * the buffer limit and emits segments. SplineInterpolator's static tolerance, mode and blendMode
 * decide how far each segment reaches and which value it carries.
 */
package app.curve7;

import shared.common.core.options.Mode;
import shared.common.core.options.Phase;
import shared.common.core.math.MathUtil;
import shared.common.core.Profiler;

import app.curve.HeightRange;

import app.curve3.TableLookup;
import app.curve3.Category;

import app.curve5.CurveFitter2;

import app.cache.loader.BasePanel;

import app3.BlockSetter;
import app.search2.CurveCodec;

import app.curve10.SplineInterpolator;

import app.curve12.BlockCursor;

import app.curve13.Point2;

import app.text.layout.Vector3;
import app.curve15.RenderTask;
import app.curve15.Brush;
import app.search.sorted.BlockState;

import app.curve18.SegmentSolver;
import app.curve18.Direction;

import app6.Flag;

import app.render5.AbstractRangeIndex;

import app.curve21.Painter;

import app.curve23.CarverConfiguration;

public class PathNavigator extends AbstractRangeIndex {

    public PathNavigator(Category pattern, int entries, int seed, BlockSetter factory, int limit, long offset) {
        super(pattern, entries, seed, factory, limit, offset);
    }


    public void findPath(HeightRange path, Brush segment, int chunkX, int chunkZ, BasePanel points, CurveCodec cache) {
        Point2 p = new Point2(chunkX, chunkZ);
        // Each coordinate is offset by 0 to 15 from the point built from chunkX and chunkZ.
        int x = p.getX() + random.nextInt(16);
        int z = p.getZ() + random.nextInt(16);
        int minY = path.getMinY();
        // y starts from minY and stays below maxY - 2; for example, minY 0 and maxY 64 give a
        // start between 0 and 61.
        int y = minY + random.nextInt(path.getMaxY() - 2 - minY);
        SegmentSolver root = path.segmentAt(x, z);
        BlockCursor cursor = new BlockCursor(x, y, z);
        // Walk down until an empty block rests on a supporting one
        while (y > minY) {
            // target is the block at the cursor and layer is the block below it. On a break the
            // cursor sits one below y, so y still names the empty block.
            BlockState target = root.edgeOf(cursor);
            cursor.move(Direction.DOWN);
            BlockState layer = root.edgeOf(cursor);
            if (target.isEmpty() && (layer.hasFlag(Flag.SOLID) || layer.canPass(root, cursor, Direction.SOUTH))) {
                break;
            }
            --y;
        }
        // If the walk reaches minY without a match, nothing is placed and onPlaced is not called.
        if (y > minY) {
            Painter.place(segment, tile, random, new Vector3(x, y, z));
            onPlaced();
        }
    }


    @Override
    public void findPath(HeightRange path, Brush segment, int node, int entries, BasePanel points, CarverConfiguration config) {
        // node and entries are passed on as chunkX and chunkZ. The cast throws ClassCastException
        // when config is not a CurveCodec.
        findPath(path, segment, node, entries, points, (CurveCodec) config);
    }


    @Override
    public void findRange(RenderTask task, CurveFitter2 fitter) {
        // A zero tolerance hands the whole task to SplineInterpolator and skips the table scan.
        if (SplineInterpolator.tolerance == 0.0) {
            SplineInterpolator.create(this, task);
            return;
        }
        int limit = RenderTask.getBufferLimit();
        double base = TableLookup.values[0];
        Profiler.mark();
        int index = 0;
        while (true) {
            double lower = 0.0;
            double value;
            int end;
            if (SplineInterpolator.mode != Phase.NONE) {
                // With tolerance 5 the lower value is base - 0.005. The run then covers every
                // following entry that is below base.
                lower = base - SplineInterpolator.tolerance * 0.001;
                // Extend the run while the following samples stay below the base value
                end = index;
                while (end < limit - 1 && TableLookup.values[end + 1] < base) {
                    end++;
                }
                value = base;
            } else {
                // The window holds max(floor(tolerance), 1) entries; with tolerance 3.7 and index
                // 4, end is 6.
                end = Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) + index - 1;
                value = TableLookup.values[index];
                if (end < limit) {
                    lower = TableLookup.values[end];
                }
            }
            boolean below = false;
            // A window that runs past the limit emits nothing. In the other mode end never passes
            // limit - 1.
            if (end < limit) {
                // FIRST keeps the starting value, LAST takes the lower one, and any other mode
                // averages the two.
                if (SplineInterpolator.blendMode != Mode.FIRST) {
                    if (SplineInterpolator.blendMode != Mode.LAST) {
                        value = 0.5 * (lower + value);
                    } else {
                        value = lower;
                    }
                }
                // below is true only in LOWER mode when the starting entry is under base.
                below = SplineInterpolator.mode == Phase.LOWER && TableLookup.values[index] < base;
                if (SplineInterpolator.mode == Phase.NONE || below) {
                    SplineInterpolator.create(task, value, index, end);
                } else {
                    SplineInterpolator.create(task.getSource(), value, 0.0);
                }
            }
            // Advance past the run when a full segment was emitted; otherwise index moves on by one
            // entry
            if (SplineInterpolator.mode == Phase.NONE || below) {
                index = end + 1;
            } else {
                index++;
            }
            if (index > limit - 1) {
                return;
            }
        }
    }


}
