package app.layout;

import TreeFeature.Profiler;
import TreeFeature.state.Mode;
import TreeFeature.state.Phase;
import TreeFeature.util.MathUtil;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app3.BlockSetter;
import app.search2.SearchConfig;

import app.curve10.SplineInterpolator;

import app.render6.AbstractSession;

import app4.Partition.RenderTask;
import app.search.sorted.BlockState;

import app.search5.Config;

import app.curve18.SegmentSolver;

import app6.Flag;

import curve.TileType;

/**
 * Tile entity whose block states depend on its TileType; the type is saved under the key "MST".
 */
public abstract class ModeTileEntity extends AbstractSession {

    public TileType type;

    public ModeTileEntity(SearchConfig config, int colour, TileType type) {
        super(config, colour);
        this.type = type;
    }

    public ModeTileEntity(SearchConfig config, Config data) {
        super(config, data);
        // Reads "MST" as the ordinal that writeFields stores.
        type = TileType.values()[data.getInt("MST")];
    }

    @Override
    public void writeFields(Config data) {
        data.putInt("MST", type.ordinal());
    }

    public BlockState getFillState() {
        // Only IRON gives the "on" fill state; every other type falls to the "off" state.
        return switch(type) {
            case IRON -> Flag.FILL_ON.resolve();

            default -> Flag.FILL_OFF.resolve();
        };
    }

    public BlockState getBorderState() {
        return switch(type) {
            case IRON -> Flag.BORDER_ON.resolve();

            default -> Flag.BORDER_OFF.resolve();
        };
    }

    public boolean checkCollision(SegmentSolver world, BlockSetter query, int x, int z, int startX, int startZ) {
        // Walks x through z inclusive, so x greater than z checks nothing and returns true.
        for(int i = x; i <= z; i++) {
            // Any resolved position in the range counts as a collision
            if(resolveStart(world, i, startX + 1, startZ, query).isResolved()) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void insertSorted(RenderTask task, CurveFitter2 fitter) {
        // Without a scale the task is handed over as a whole
        if(SplineInterpolator.scale == 0.0) {
            SplineInterpolator.create(this, task);
            return;
        }
        // seek is the start of the current segment and limit bounds the table; the loop ends once
        // the next start passes limit - 1.
        int seek = 0;
        int limit = RenderTask.getBufferLimit();
        double first = TableLookup.values[0];
        Profiler.begin();
        while(true) {
            double lower = 0.0;
            double side;
            int stem;
            if(SplineInterpolator.mode != Phase.NONE) {
                lower = first - SplineInterpolator.scale * 0.001;
                stem = seek;
                // Extends stem while the following value stays below first, never past limit - 1.
                while(stem < limit - 1 && TableLookup.values[stem + 1] < first) {
                    stem++;
                }
                side = first;
            } else {
                // The segment length comes from scale, e.g. scale rounding to 4 with seek 2 gives
                // stem 5.
                stem = Math.max(MathUtil.roundIndex(SplineInterpolator.scale), 1) + seek - 1;
                side = TableLookup.values[seek];
                if(stem < limit) {
                    lower = TableLookup.values[stem];
                }
            }
            boolean advance = false;
            if(stem < limit) {
                // EXACT keeps side as it is, LOWER uses lower, and any other mode takes the
                // midpoint, e.g. lower 2.0 and side 4.0 give 3.0.
                if(SplineInterpolator.blendMode != Mode.EXACT) {
                    if(SplineInterpolator.blendMode != Mode.LOWER) {
                        side = 0.5 * (lower + side);
                    } else {
                        side = lower;
                    }
                }
                // advance is only true in SKIP mode while the start value is below first.
                advance = SplineInterpolator.mode == Phase.SKIP && TableLookup.values[seek] < first;
                if(SplineInterpolator.mode == Phase.NONE || advance) {
                    SplineInterpolator.sample(task, side, seek, stem);
                } else {
                    SplineInterpolator.sampleAt(RenderTask.current(), side, 0.0);
                }
            }
            // Move past the sampled segment; otherwise seek moves on by one entry
            int next = SplineInterpolator.mode == Phase.NONE || advance ? stem + 1 : seek + 1;
            seek = next;
            if(next > limit - 1) {
                return;
            }
        }
    }

}
