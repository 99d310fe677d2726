/*
 * Places a trunk block beside leaves and then spreads more trunk blocks randomly around it. It
 * also emits values from a shared table in windows through a spline interpolator. Placement runs
 * through place, which hands its arguments to tryPlace. Generation reads static state on
 * SplineInterpolator and TableLookup and needs a non-zero scale, which an earlier call must set up
 * through create.
 */
package app.render.curve.feature;

import engine.common.core.Profiler;
import engine.common.core.mode.Mode;
import engine.common.core.mode.Phase;
import engine.common.core.math.MathUtil;

import com.mojang.serialization.Codec;

import java.util.Random;

import app.curve.HeightRange;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.search2.CurveCodec;

import app.curve10.SplineInterpolator;

import app.curve14.ViewConfig;

import app.text.layout.Vector3;
import app.curve15.RenderTask;
import app.search.sorted.BlockState;

import app.curve18.Direction;

import app6.Flag;

import app.render5.Feature;
import app.render.curve.ChunkGenerator;
import app.render.curve.WorldGenLevel;

import app.curve23.CarverConfiguration;

public class TreeFeature extends Feature {
    public TreeFeature(Codec codec) {
        super(codec);
    }

    /**
     * Returns false without changing the level when the position is at or above the build limit,
     * or when it tops a log column. It also returns false when no leaves touch the position except
     * from below. Otherwise it places blocks and returns true.
     */
    public boolean tryPlace(WorldGenLevel level, ChunkGenerator generator, HeightRange heightRange, Random random,
            Vector3 pos, CurveCodec config) {
        if (pos.getY() <= level.getMaxBuildHeight() - 1) {
            // A log with another log above it passes this check, so only the top log of a column,
            // or a non-log block, can be replaced.
            if (level.getBlockState(pos).is(Flag.LOG) && !level.getBlockState(pos.above()).is(Flag.LOG)) {
                return false;
            }

            // the origin has to touch leaves on a side or above
            boolean nearLeaves = false;
            for (Direction direction : Direction.values()) {
                if (direction != Direction.DOWN && level.getBlockState(pos.relative(direction)).is(Flag.LEAVES)) {
                    nearLeaves = true;
                    break;
                }
            }
            if (!nearLeaves) {
                return false;
            }

            level.setBlock(pos, Flag.TRUNK.getDefaultState(), 2);

            // Each of the 200 tries picks one random spot and may turn it into trunk.
            for (int attempt = 0; attempt < 200; attempt++) {
                // dy ranges from -5 to 4, so spots below the origin are more likely than spots
                // above it.
                int dy = random.nextInt(5) - random.nextInt(6);
                int radius = 3;
                // Integer division truncates toward zero, so dy = -5 gives radius 3 + (-2) = 1 and
                // dy = -3 gives 2. Spots from dy = -1 up to 4 keep radius 3, so lower spots
                // cluster tighter.
                if (dy < 2) {
                    radius += dy / 2;
                }

                if (radius >= 1) {
                    // The horizontal offsets run from -(radius-1) to radius-1, and with radius 1
                    // the spot lies straight above or below the origin.
                    Vector3 target = pos.offset(random.nextInt(radius) - random.nextInt(radius), dy,
                            random.nextInt(radius) - random.nextInt(radius));

                    BlockState state = level.getBlockState(target);
                    if (state.getPushReaction() == ViewConfig.preset01
                            || state.is(Flag.LOG)
                            || state.is(Flag.LEAVES)
                            || state.is(Flag.SOIL)) {
                        // only spread next to an existing trunk block
                        for (Direction direction : Direction.values()) {
                            // A spot is converted only if it already touches trunk, so growth
                            // stays connected to the origin block.
                            if (level.getBlockState(target.relative(direction)).is(Flag.TRUNK)) {
                                level.setBlock(target, Flag.TRUNK.getDefaultState(), 2);
                                break;
                            }
                        }
                    }
                }
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean place(WorldGenLevel level, ChunkGenerator generator, HeightRange heightRange, Random random,
            Vector3 pos, CarverConfiguration config) {
        // A configuration that is not a CurveCodec makes this cast throw ClassCastException.
        return tryPlace(level, generator, heightRange, random, pos, (CurveCodec) config);
    }

    @Override
    public void generate(RenderTask task, CurveFitter2 fitter) {
        // A zero scale creates the interpolator, and nothing is generated on this call.
        if (SplineInterpolator.scale == 0.0) {
            SplineInterpolator.create(this, task);
            return;
        }

        int start = 0;
        int limit = RenderTask.getBufferLimit();
        double first = TableLookup.values[0];

        Profiler.push();

        do {
            double endValue = 0.0;
            double value;
            int end;
            // In any mode other than NONE, the window grows while the following entries stay below
            // the first table value.
            if (SplineInterpolator.mode != Phase.NONE) {
                endValue = first - SplineInterpolator.scale * 0.001;
                end = start;
                while (end < limit - 1 && TableLookup.values[end + 1] < first) {
                    end++;
                }
                value = first;
            } else {
                // In NONE mode the window spans floor(scale) entries, with at least one; for
                // example scale 2.7 and start 0 give end 1.
                end = Math.max(MathUtil.floor(SplineInterpolator.scale), 1) + start - 1;
                value = TableLookup.values[start];
                if (end < limit) {
                    endValue = TableLookup.values[end];
                }
            }

            boolean ranged = false;
            // A window that runs past the buffer emits nothing; for example limit 5 with windows
            // of two skips the window from 4 to 5.
            if (end < limit) {
                if (SplineInterpolator.filter != Mode.SURFACE) {
                    if (SplineInterpolator.filter == Mode.END) {
                        value = endValue;
                    } else {
                        // The midpoint of the start and end values, so 4 and 6 give 5.
                        value = 0.5 * (endValue + value);
                    }
                }

                ranged = SplineInterpolator.mode == Phase.RANGED && TableLookup.values[start] < first;
                if (SplineInterpolator.mode == Phase.NONE || ranged) {
                    SplineInterpolator.emit(task, value, start, end);
                } else {
                    SplineInterpolator.emit(RenderTask.isEnabled(), value, 0.0);
                }
            }

            // outside NONE mode the start advances after a ranged emit; otherwise start moves on by
            // one entry
            if (SplineInterpolator.mode == Phase.NONE || ranged) {
                start = end + 1;
            } else {
                start++;
            }
        } while (start <= limit - 1);
    }
}
