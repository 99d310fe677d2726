/*
 * Carves cave columns and turns a table of sampled values into runs emitted to a render task. The
 * carve loop reads its settings from static SplineInterpolator fields and walks TableLookup.values
 * up to the task's buffer limit. Each pass picks a run, derives one value for it, emits it, then
 * advances the start index.
 */
package app.curve4;

import lib.common.core.Profiler;
import lib.common.core.gen.Mode;
import lib.common.core.gen.Phase;
import lib.common.core.math.MathUtil;

import com.mojang.serialization.Codec;

import java.util.Random;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;
import app.curve5.CarverBase;

import app.cache.loader.BasePanel;

import app.curve10.SplineInterpolator;

import app.curve12.BlockCursor;

import app.render4.RangeProvider;

import app.curve15.RenderTask;
import app.search.sorted.BlockState;

import app7.Blocks;
import app.render6.ChunkAccess;

public class CaveCarver extends CarverBase {
    public CaveCarver(Codec codec) {
        super(codec);
    }

    /**
     * The column is only touched when noise at a quarter of the origin is positive, and the
     * default carver runs either way. Masking with 15 gives the position inside the chunk, so
     * originX 37 gives local x 5.
     */
    public void placeCore(Random random, ChunkAccess region, BasePanel noise, int originX, int originZ, int baseY, double radiusXZ, BlockState fluid, BlockState solid, int waterlevel, long rel, Blocks blocks) {
        if (BasePanel.noise.sample(originX * 0.25D, originZ * 0.25D, false) > 0.0D) {
            int localX = originX & 15;
            int localZ = originZ & 15;
            BlockCursor cursor = new BlockCursor();

            // walk down to the first non-air block of the column
            for(int y = baseY; y >= 0; --y) {
                cursor.setPos(localX, y, localZ);
                if (!region.getBlockState(cursor).isAir()) {
                    // The block is replaced only at height 62 and only if it is not already the
                    // solid block.
                    if (y == 62 && !region.getBlockState(cursor).is(solid.getBlock())) {
                        region.setBlock(cursor, solid, false);
                    }
                    break;
                }
            }
        }

        CarverBase.DEFAULT.place(random, region, noise, originX, originZ, baseY, radiusXZ, fluid, solid, waterlevel, rel, blocks);
    }

    @Override
    public void place(Random random, ChunkAccess region, BasePanel noise, int originX, int originZ, int baseY, double radiusXZ, BlockState fluid, BlockState solid, int waterlevel, long rel, RangeProvider caveBounds) {
        // A bounds provider that is not a Blocks throws ClassCastException.
        this.placeCore(random, region, noise, originX, originZ, baseY, radiusXZ, fluid, solid, waterlevel, rel, (Blocks)caveBounds);
    }

    @Override
    public void carve(RenderTask task, CurveFitter2 fitter) {
        // A zero tolerance skips the table walk.
        if (SplineInterpolator.tolerance == 0.0D) {
            SplineInterpolator.create(this, task);
            return;
        }

        int start = 0;
        int limit = RenderTask.getBufferLimit();
        double first = TableLookup.values[0];
        Profiler.begin();

        while (true) {
            double next = 0.0D;
            double value;
            int end;
            if (SplineInterpolator.mode != Phase.NONE) {
                // Outside plain mode the run's value is always values[0], and next sits tolerance
                // thousandths below it.
                next = first - SplineInterpolator.tolerance * 0.001D;
                // extend the run while the following entries stay below the first one
                end = start;
                while (end < limit - 1 && TableLookup.values[end + 1] < first) {
                    end++;
                }
                value = first;
            } else {
                // Plain runs span floor(tolerance) entries, at least 1, so tolerance 2.7 and start
                // 4 give end 5.
                end = Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) + start - 1;
                value = TableLookup.values[start];
                if (end < limit) {
                    next = TableLookup.values[end];
                }
            }

            boolean partial = false;
            if (end < limit) {
                // SURFACE keeps the value, FORWARD takes next, and other kinds average them, so 1
                // and 3 give 2.
                if (SplineInterpolator.kind != Mode.SURFACE) {
                    if (SplineInterpolator.kind == Mode.FORWARD) {
                        value = next;
                    } else {
                        value = 0.5D * (next + value);
                    }
                }

                // Non-plain modes emit a range only in PARTIAL with values[start] below values[0],
                // and otherwise emit a level.
                partial = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[start] < first;
                if (SplineInterpolator.mode == Phase.NONE || partial) {
                    SplineInterpolator.emit(task, value, start, end);
                } else {
                    SplineInterpolator.emitLevel(RenderTask.isEnabled(), value, 0.0D);
                }
            }

            // the start moves past the run when a range was emitted or in plain mode; otherwise
            // start moves on by one entry
            if (SplineInterpolator.mode == Phase.NONE || partial) {
                start = end + 1;
            } else {
                start++;
            }

            // A plain run reaching past the limit emits nothing and ends the walk here.
            if (start > limit - 1) {
                return;
            }
        }
    }
}
