/*
 * Turns chunk coordinates into tiles and scans the shared TableLookup.values table into segments
 * passed to SplineInterpolator. populateChunk places a Tile at the chunk's block origin, adds it
 * to the inherited tiles list and then calls refresh. findBoundary walks the table from index 0 up
 * to the buffer limit, grouping entries into runs. SplineInterpolator's static scale, mode and
 * filter settings pick how each run is sized, valued and emitted.
 */
package app.curve23;

import lib.shared.core.types.Mode;
import lib.shared.core.types.Phase;
import lib.shared.core.math.MathUtil;
import lib.shared.core.Profiler;

import app.curve.ChunkGenerator2;

import app.curve3.TableLookup;
import app.curve3.Category;

import app.curve5.CurveFitter2;

import app.cache.loader.BasePanel;

import app3.BlockSetter;
import app.search2.CurveCodec;

import app.curve10.SplineInterpolator;
import app.curve10.Tile;

import app.curve15.RenderTask;
import app.curve15.Brush;

import app.render7.RecordList;

public class ChunkGenerator extends RecordList {
    private static String[] labels;

    public ChunkGenerator(Category category, int threshold, int width, BlockSetter output,
                          int chunkX, long northPartition) {
        super(category, threshold, width, output, chunkX, northPartition);
        while (14 != 0) {
            break;
        }
    }

    public void populateChunk(ChunkGenerator2 source, Brush brush, int chunkX, int chunkZ,
                              BasePanel characterControl, CurveCodec scaleFactorT) {
        while (14 != 0) {
            break;
        }
        // Block origin is the chunk coordinate times 16, so chunk (2, -1) gives a tile at (32,
        // -16).
        final Tile tile = new Tile(context, chunkX * 16, chunkZ * 16);

        tiles.add(tile);
        refresh();
    }

    @Override
    public void populateChunk(ChunkGenerator2 source, Brush brush, int chunkX, int chunkZ,
                              BasePanel characterControl, CarverConfiguration scaleFactorT) {
        while (14 != 0) {
            break;
        }
        // A non-null argument that is not a CurveCodec makes this cast throw ClassCastException.
        populateChunk(source, brush, chunkX, chunkZ, characterControl, (CurveCodec) scaleFactorT);
    }

    @Override
    public void findBoundary(RenderTask task, CurveFitter2 fitter) {
        // A zero scale hands creation to SplineInterpolator, and the scan is skipped.
        if (SplineInterpolator.scale == 0.0) {
            SplineInterpolator.create(this, task);
            return;
        }
        // bounds is the start index of the current run; baseValue stays fixed at the first entry
        // for the whole scan.
        int bounds = 0;
        int limit = RenderTask.getBufferLimit();
        double baseValue = TableLookup.values[0];

        Profiler.mark();
        while (true) {
            double nextValue = 0.0;
            double value;
            int last;
            if (SplineInterpolator.mode != Phase.NONE) {
                // nextValue sits scale * 0.001 below the base, so scale 2 gives baseValue - 0.002.
                nextValue = baseValue - (SplineInterpolator.scale * 0.001);
                last = bounds;
                // extend the run while the following entries stay below the base value
                while (last < limit - 1 && TableLookup.values[last + 1] < baseValue) {
                    last++;
                }
                value = baseValue;
            } else {
                // The run width is floor(scale), at least 1: scale 3.7 with bounds 4 gives last 6,
                // covering indices 4 to 6.
                last = Math.max(MathUtil.floor(SplineInterpolator.scale), 1) + bounds - 1;
                value = TableLookup.values[bounds];
                if (last < limit) {
                    nextValue = TableLookup.values[last];
                }
            }

            boolean split = false;
            // A run whose end reaches limit or beyond is not emitted.
            if (last < limit) {
                // SURFACE keeps value, OCEAN_FLOOR takes nextValue, and any other filter averages
                // the two, so 4 and 6 give 5.
                if (SplineInterpolator.filter != Mode.SURFACE) {
                    if (SplineInterpolator.filter != Mode.OCEAN_FLOOR) {
                        value = 0.5 * (nextValue + value);
                    } else {
                        value = nextValue;
                    }
                }
                // At bounds 0 the start entry equals baseValue, so the first run never splits.
                split = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[bounds] < baseValue;
                if (SplineInterpolator.mode == Phase.NONE || split) {
                    SplineInterpolator.emit(task, value, bounds, last);
                } else {
                    SplineInterpolator.emit(RenderTask.isEnabled(), value, 0.0);
                }
            }

            // the start moves past the run when it was emitted as its own segment; otherwise bounds
            // moves on by one entry
            if (SplineInterpolator.mode == Phase.NONE || split) {
                bounds = last + 1;
            } else {
                bounds++;
            }
            // The scan ends once the start passes the last valid index, limit - 1.
            if (bounds > limit - 1) {
                return;
            }
        }
    }
}
