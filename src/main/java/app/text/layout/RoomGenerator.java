/*
 * Generates a room piece and emits samples from a shared lookup table. create builds the bounds
 * from a position and direction and returns null when they fail the limit check or match an
 * existing session. Otherwise the first constructor stores the direction, an rng value drawn from
 * the Random, and the bounds. shuffleChildren and tryPlace both branch on getStore(): FIRST and
 * SECOND take the alternate neighbor and carve at offset 0, while any other direction takes the
 * offset neighbor and carves at offset 4. insertSorted walks TableLookup.values in runs, steered
 * by SplineInterpolator's static settings.
 */
package app.text.layout;

import lib.runtime.core.Profiler;
import lib.runtime.core.state.Mode;
import lib.runtime.core.state.Phase;
import lib.runtime.core.math.MathUtil;

import java.util.List;
import java.util.Random;

import world.curve.ChunkGenerator2;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;
import fitting.NeighborFactory;

import app3.BlockSetter;
import app.search2.SearchConfig;

import app.curve10.SplineInterpolator;

import app.curve13.Point2;

import app.curve15.RenderTask;
import app.curve15.Brush;

import app.search5.Config;
import app.render.curve.TimedSource;
import app.render.curve.BlockBounds;
import app5.CurveSampler6;

import app.curve18.Direction;

import app.animation.curve.PathSearch;

import app.render6.AbstractSession;

public class RoomGenerator extends CurveSampler6 {
    private static String[] roomNames;

    public RoomGenerator(int id, Random random, BlockSetter setter, Direction mode) {
        super(SearchConfig.DEFAULT, id);
        this.applyMode(mode);
        this.rng = randomDirection(random);
        this.bounds = setter;
    }

    public RoomGenerator(Brush brush, Config config) {
        super(SearchConfig.DEFAULT, config);
    }

    @Override
    public void shuffleChildren(AbstractSession session, List<AbstractSession> children, Random random) {
        Direction mode = getStore();
        if (mode == Direction.FIRST || mode == Direction.SECOND) {
            buildAlternateNeighbor((PathSearch) session, children, random, 1, 1);
        } else {
            buildOffsetNeighbor((PathSearch) session, children, random, 1, 1);
        }
    }

    /**
     * Callers must handle null, which is returned when the bounds fail isWithinLimit or
     * findByBounds finds an existing session with them.
     */
    public static RoomGenerator create(List<AbstractSession> existing, Random random, int x, int y, int z, Direction mode, int id) {
        BlockSetter setter = BlockSetter.of(x, y, z, -1, -1, 0, 5, 5, 5, mode);
        if (!isWithinLimit(setter) || AbstractSession.findByBounds(existing, setter) != null) {
            return null;
        }
        return new RoomGenerator(id, random, setter, mode);
    }

    @Override
    public boolean tryPlace(TimedSource world, BlockBounds region, ChunkGenerator2 generator, Random random, BlockSetter corridor, Point2 area, Vector3 anchor) {
        // Placement has no failure path, so every call returns true.
        scatterFeatures(world, corridor, 0, 0, 0, 4, 4, 4, true, random, NeighborFactory.standard());
        carveCorridor(world, random, corridor, rng, 1, 1, 0);
        Direction mode = getStore();
        if (mode == Direction.FIRST || mode == Direction.SECOND) {
            carveRegion(world, corridor, 0, 1, 1, 0, 3, 3, AIR, AIR, false);
        } else {
            carveRegion(world, corridor, 4, 1, 1, 4, 3, 3, AIR, AIR, false);
        }
        return true;
    }

    @Override
    public void insertSorted(RenderTask task, CurveFitter2 fitter) {
        // A zero tolerance hands the whole task to SplineInterpolator.create and skips the loop.
        if (SplineInterpolator.tolerance == 0.0) {
            SplineInterpolator.create(this, task);
            return;
        }
        int startIndex = 0;
        int endIndex = RenderTask.getBufferLimit();
        // Entry 0 is read before any bounds check and serves as the fixed threshold for every
        // pass.
        double threshold = TableLookup.values[0];
        Profiler.begin();
        do {
            double edgeSample = 0.0;
            double sample;
            int cursor;
            if (SplineInterpolator.mode != Phase.NONE) {
                // The edge sits just under the threshold: a tolerance of 5 and a threshold of 2.0
                // give 1.995.
                edgeSample = threshold - SplineInterpolator.tolerance * 0.001;
                cursor = startIndex;
                // The cursor stops at the last entry below the threshold, and never goes past
                // endIndex - 1.
                while (cursor < endIndex - 1 && TableLookup.values[cursor + 1] < threshold) {
                    cursor++;
                }
                sample = threshold;
            } else {
                // A run covers at least one entry: a sample count of 3 from start 4 puts the
                // cursor at 6, and a count of 0 leaves it at 4.
                cursor = Math.max(MathUtil.sampleCount(SplineInterpolator.tolerance), 1) + startIndex - 1;
                sample = TableLookup.values[startIndex];
                // In this branch edgeSample stays 0.0 when the run overruns the buffer, but it is
                // then never used.
                if (cursor < endIndex) {
                    edgeSample = TableLookup.values[cursor];
                }
            }
            boolean partialHit = false;
            // A cursor at or past endIndex emits nothing for this pass.
            if (cursor < endIndex) {
                if (SplineInterpolator.smoothing != Mode.NONE) {
                    if (SplineInterpolator.smoothing == Mode.LOWER) {
                        sample = edgeSample;
                    } else {
                        // Any smoothing other than NONE and LOWER averages the two samples: 2.0
                        // and 1.995 give 1.9975.
                        sample = 0.5 * (edgeSample + sample);
                    }
                }
                // partialHit is true only in PARTIAL phase when the run's first entry lies below
                // the threshold.
                partialHit = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[startIndex] < threshold;
                if (SplineInterpolator.mode == Phase.NONE || partialHit) {
                    SplineInterpolator.emit(task, sample, startIndex, cursor);
                } else {
                    SplineInterpolator.emitSingle(RenderTask.current(), sample, 0.0);
                }
            }
            // A range emitted in NONE phase or on a partial hit moves the start past the run;
            // otherwise startIndex moves on by one entry
            if (SplineInterpolator.mode == Phase.NONE || partialHit) {
                startIndex = cursor + 1;
            } else {
                startIndex++;
            }
        } while (startIndex <= endIndex - 1);
    }
}
