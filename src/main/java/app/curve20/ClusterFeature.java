/*
 * Builds a leaning tree trunk from stacked log cells, hangs short random columns around its top
 * and returns the crown points as KeyframeCursor entries. It can also walk the shared
 * TableLookup.values table and emit segments or levels through SplineInterpolator, whose static
 * scale, mode and kind settings choose the windowing. The three integer settings pass straight to
 * Feature3, and CODEC11 rebuilds the feature from them.
 */
package app.curve20;

import app.core.shared.Profiler;
import app.core.shared.options.Mode;
import app.core.shared.options.Phase;
import app.core.shared.math.MathUtil;

import com.google.common.collect.Lists;
import com.mojang.datafixers.util.Function3;
import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.List;
import java.util.Random;
import java.util.Set;

import app.curve.KeyframeCursor;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve7.Feature3;

import app3.BlockSetter;

import app.curve10.SplineInterpolator;

import app.render2.TreeUtils;
import app.render2.Cursor2;

import app.aim.FeatureType;

import app.text.layout.Vector3;
import app.curve15.RenderTask;
import app.curve15.Constraints;

import app.search4.ComposedListener;

import app.curve18.Direction;

public class ClusterFeature extends Feature3 {

    /**
     * baseCodecFields yields the three base integers, which are passed to the constructor in the
     * same order.
     */
    public static final Codec<ClusterFeature> CODEC11 = RecordCodecBuilder.create(instance -> baseCodecFields(instance)
            .apply(instance, (Function3) (given0, given1, given2) -> new ClusterFeature((Integer) given0,
                    (Integer) given1, (Integer) given2)));

    public ClusterFeature(int baseHeight, int heightRandA, int heightRandB) {
        super(baseHeight, heightRandA, heightRandB);
    }

    @Override
    public FeatureType<?> getType() {
        return FeatureType.CLUSTER;
    }

    @Override
    public List<KeyframeCursor> generate(ComposedListener level, Random random, int height, Vector3 origin,
            Set<Vector3> positions, BlockSetter setter, Cursor2 cursor) {
        List<KeyframeCursor> list = Lists.newArrayList();
        Vector3 below = origin.down();
        // Covers the cell under origin, origin itself and the north neighbour of each, before any
        // trunk layer is placed.
        placeLogIfFree(level, below);
        placeLogIfFree(level, below.up());
        placeLogIfFree(level, below.north());
        placeLogIfFree(level, below.north().up());
        Direction direction = Constraints.HORIZONTAL.pick(random);
        // leanStart is height minus 0 to 3 and leanSteps is 0 to 2; for example, height 10 with
        // draws 2 and 0 gives leanStart 8 and two steps, so layers 8 and 9 each shift one block
        // toward direction.
        int leanStart = height - random.nextInt(4);
        int leanSteps = 2 - random.nextInt(3);
        int x = origin.getX();
        int y = origin.getY();
        int z = origin.getZ();
        int trunkX = x;
        int trunkZ = z;
        // topY is the y of the last layer's base cell, so crown points sit on that layer at the
        // leaned x and z.
        int topY = y + height - 1;

        // 2x2 trunk that shifts sideways once it passes the lean height
        for (int layer = 0; layer < height; ++layer) {
            if (layer >= leanStart && leanSteps > 0) {
                trunkX += direction.getStepX();
                trunkZ += direction.getStepZ();
                --leanSteps;
            }

            Vector3 layerPos = new Vector3(trunkX, y + layer, trunkZ);
            // A blocked layer places nothing, but the lean still advances, so later layers keep
            // their offset.
            if (TreeUtils.isAirOrLeaves(level, layerPos)) {
                placeTrunkSegment(level, random, layerPos, positions, setter, cursor);
                placeTrunkSegment(level, random, layerPos.up(), positions, setter, cursor);
                placeTrunkSegment(level, random, layerPos.north(), positions, setter, cursor);
                placeTrunkSegment(level, random, layerPos.up().north(), positions, setter, cursor);
            }
        }

        // The central crown point is the only entry flagged true; every outer column adds one
        // flagged false.
        list.add(new KeyframeCursor(new Vector3(trunkX, topY, trunkZ), 0, true));

        // occasional short columns below the top, outside the 2x2 core
        for (int dx = -1; dx <= 2; ++dx) {
            for (int dz = -1; dz <= 2; ++dz) {
                // The condition keeps the 12 cells of the 4x4 ring that lie outside the central
                // 2x2, and each is picked with chance one in three.
                if ((dx < 0 || dx > 1 || dz < 0 || dz > 1) && random.nextInt(3) <= 0) {
                    // Heights run from 2 to 4, filling topY - 1 down to topY - columnHeight.
                    int columnHeight = random.nextInt(3) + 2;
                    for (int depth = 0; depth < columnHeight; ++depth) {
                        // Columns hang from the leaned top, matching their crown point below.
                        placeTrunkSegment(level, random, new Vector3(trunkX + dx, topY - depth - 1, trunkZ + dz), positions,
                                setter, cursor);
                    }

                    list.add(new KeyframeCursor(new Vector3(trunkX + dx, topY, trunkZ + dz), 0, false));
                }
            }
        }

        return list;
    }

    @Override
    public void drawTrunkPath(RenderTask task, CurveFitter2 fitter) {
        // A zero scale hands building to create instead.
        if (SplineInterpolator.scale == 0.0) {
            SplineInterpolator.create(this, task);
            return;
        }

        int start = 0;
        // start walks the table up to limit - 1; reference is its first entry.
        int limit = RenderTask.getBufferLimit();
        double reference = TableLookup.values[0];
        Profiler.begin();

        while (true) {
            double lower = 0.0;
            int next;
            double value;
            int end;
            if (SplineInterpolator.mode != Phase.NONE) {
                // Phased modes scan from start while the following entry is below reference, so
                // end is the last index before the first value reaching it.
                lower = reference - SplineInterpolator.scale * 0.001;
                next = start;
                // skip ahead over the entries below the first value
                while (next < limit - 1 && TableLookup.values[next + 1] < reference) {
                    next++;
                }
                value = reference;
                end = next;
            } else {
                // Window of max(floor(scale), 1) entries; for example, scale 3.7 and start 0 give
                // end 2, value = values[0] and lower = values[2].
                next = Math.max(MathUtil.floor(SplineInterpolator.scale), 1) + start - 1;
                value = TableLookup.values[start];
                end = next;
                if (next < limit) {
                    lower = TableLookup.values[next];
                }
            }

            // A window running past the table draws nothing; with next 0, NONE mode then jumps
            // start beyond the limit and returns.
            if (end >= limit) {
                next = 0;
            } else {
                // BASE keeps value, SURFACE takes lower, and any other kind uses their midpoint.
                if (SplineInterpolator.kind != Mode.BASE) {
                    if (SplineInterpolator.kind == Mode.SURFACE) {
                        value = lower;
                    } else {
                        value = 0.5 * (lower + value);
                    }
                }

                if (SplineInterpolator.mode == Phase.SPARSE && TableLookup.values[start] < reference) {
                    next = 1;
                } else {
                    next = 0;
                }

                // In the phased modes a segment is drawn only when next is 1, otherwise a level is
                // emitted and start moves on by one entry.
                if (SplineInterpolator.mode == Phase.NONE || next != 0) {
                    SplineInterpolator.createSegment(task, value, start, end);
                } else {
                    SplineInterpolator.createLevel(RenderTask.isEnabled(), value, 0.0);
                }
            }

            if (SplineInterpolator.mode == Phase.NONE || next != 0) {
                start = end + 1;
            } else {
                start++;
            }

            // The walk ends once start has passed the last usable index.
            if (start > limit - 1) {
                return;
            }
        }
    }
}
