/*
 * Places extra features around already placed positions and runs a timed or indexed pass over
 * sampled values. In place, each placed position gets four separate one-in-four rolls, and each
 * roll targets a position nearby, below, across or beside it with its own connection direction.
 * placeFeature tries the target and then stacks upward. generate walks the entries of
 * Samples.values from the start, grouping them into ranges according to Timeline's phase and mode.
 */
package app.curve10;

import lib.core.common.state.Mode;
import lib.core.common.state.Phase;
import lib.core.common.util.MathUtil;
import lib.core.common.Profiler;

import com.mojang.serialization.Codec;

import java.util.List;
import java.util.Random;
import java.util.Set;

import sampling.Samples;

import feature.Feature;

import app.curve5.CurveFitter2;

import app3.BlockSetter;

import property.ConnectionProperty;

import app.text.layout.Vector3;
import app.curve15.RenderTask;

import app.search4.ComposedListener;

import app.curve17.ConnectingBlock;
import app5.Renderer;

import app.animation.curve.FeatureType;

import app.render3.BlockFilter;

public class RandomFeature extends Feature {
    /**
     * The lambda reads INSTANCE when it runs, not while this field is initialized, which happens
     * before INSTANCE is assigned.
     */
    public static final Codec<RandomFeature> CODEC6 = Codec.unit(() -> {
        return RandomFeature.INSTANCE;
    });

    public static final RandomFeature INSTANCE = new RandomFeature();

    @Override
    public FeatureType<?> getType() {
        return FeatureType.RANDOM;
    }

    @Override
    public void place(final Renderer level, final Random random, final List<Vector3> loc, final List<Vector3> placed, final Set<Vector3> dev, final BlockSetter featureConfiguration) {
        placed.forEach(pos1 -> {
            // 0x2004 & 0x1005 is 4, so this is a one-in-four chance, the same as the three rolls
            // below.
            if (random.nextInt(0x2004 & 0x1005) == 0) {
                Vector3 pos2 = pos1.randomNearby();
                if (BlockFilter.canPlace(level, pos2)) {
                    placeFeature(level, pos2, ConnectingBlock.SOUTH, dev, featureConfiguration);
                }
            }

            if (random.nextInt(4) == 0) {
                Vector3 pos1_1 = pos1.randomBelow();
                if (BlockFilter.canPlace(level, pos1_1)) {
                    placeFeature(level, pos1_1, ConnectingBlock.UP, dev, featureConfiguration);
                }
            }

            if (random.nextInt(4) == 0) {
                Vector3 pos3 = pos1.randomAcross();
                if (BlockFilter.canPlace(level, pos3)) {
                    placeFeature(level, pos3, ConnectingBlock.EAST, dev, featureConfiguration);
                }
            }

            if (random.nextInt(4) == 0) {
                Vector3 pos4 = pos1.randomBeside();
                if (BlockFilter.canPlace(level, pos4)) {
                    placeFeature(level, pos4, ConnectingBlock.WEST, dev, featureConfiguration);
                }
            }
        });
    }

    /**
     * At most five tries happen: one at loc and up to four above it. The climb stops at the first
     * position that canPlace rejects, so the column never skips a gap.
     */
    private void placeFeature(final ComposedListener level, final Vector3 loc, final ConnectionProperty placed, final Set<Vector3> featureConfiguration, final BlockSetter neighbors) {
        tryPlace(level, loc, placed, featureConfiguration, neighbors);
        int i = 4;

        // extend the placement upward while there is room, at most four more steps
        Vector3 pos1 = loc.above();
        while (BlockFilter.canPlace(level, pos1) && i > 0) {
            tryPlace(level, pos1, placed, featureConfiguration, neighbors);
            pos1 = pos1.above();
            i--;
        }
    }

    @Override
    public void generate(final RenderTask task, final CurveFitter2 curveFitter2) {
        // A zero offset skips the range splitting and applies the whole task at once.
        if (Timeline.offset == 0.0) {
            Timeline.applyDirect(this, task);
            return;
        }

        int start = 0;
        int count = RenderTask.count();
        // limit is read once from the first sample and stays the same for the whole loop.
        double limit = Samples.values[0];
        Profiler.start();
        // A do-while runs at least once. With a count of 0 the first pass applies nothing because
        // end < count fails, start becomes 1, and the loop ends.
        do {
            double previous = 0.0;
            int end;
            double value;
            if (Timeline.phase != Phase.INDEXED) {
                // Outside INDEXED, the range grows from start while the next sample stays below
                // limit, and value is limit itself.
                previous = limit - Timeline.offset * 0.001;
                end = start;
                while (end < count - 1 && Samples.values[end + 1] < limit) {
                    end++;
                }
                value = limit;
            } else {
                // The range holds floor(offset) entries, with at least one. For example, offset
                // 3.7 and start 0 give end 2.
                end = Math.max(MathUtil.floor(Timeline.offset), 1) + start - 1;
                value = Samples.values[start];
                if (end < count) {
                    previous = Samples.values[end];
                }
            }

            boolean matched = false;
            if (end < count) {
                if (Timeline.mode != Mode.NONE) {
                    if (Timeline.mode != Mode.PREVIOUS) {
                        // Any mode other than NONE or PREVIOUS uses the midpoint of previous and
                        // value.
                        value = 0.5 * (previous + value);
                    } else {
                        value = previous;
                    }
                }

                matched = Timeline.phase == Phase.TIMED && Samples.values[start] < limit;
                if (Timeline.phase == Phase.INDEXED || matched) {
                    Timeline.applyRange(task, value, start, end);
                } else {
                    // An unmatched TIMED entry, or any entry in another non-INDEXED phase, applies
                    // only value to the current task with a 0.0 second argument.
                    Timeline.applyValue(RenderTask.current(), value, 0.0);
                }
            }

            // move past the handled range; otherwise move on by one entry
            if (Timeline.phase == Phase.INDEXED || matched) {
                start = end + 1;
            } else {
                start++;
            }
        } while (start <= count - 1);
    }
}
