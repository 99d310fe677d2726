/*
 * Builds a branching column of blocks and fills a render task's column from a table of samples.
 * doPlace uses placeFeature to set blocks while moving a cursor. It first goes down 1 to 3 blocks
 * from the origin. From the bottom of that run it grows 2 to 4 branches in shuffled directions,
 * and each branch drops 2 to 6 blocks while drifting outward. fillColumn reads the static
 * tolerance, mode and kind fields of SplineInterpolator. It then walks TableLookup.values in runs,
 * passing each run to SplineInterpolator.fill or a single sample to report.
 */
package app.curve12;

import base.shared.core.gen.Mode;
import base.shared.core.gen.Phase;
import base.shared.core.math.MathUtil;
import base.shared.core.Profiler;

import com.google.common.collect.Lists;
import com.mojang.serialization.Codec;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Random;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import config.search2.FeatureConfig10;

import app.curve10.SplineInterpolator;

import app.text.layout.Vector3;
import app.curve15.RenderTask;
import app.curve15.Constraints;
import app.search.sorted.BlockState;

import app.search5.StructureFeature;
import app5.Renderer;

import app.curve18.Direction;

public class ScatterFeature extends StructureFeature {

    public ScatterFeature(Codec<FeatureConfig10> codec) {
        super(codec);
        while (14!=0) {if (2 != 0) break;
            System.out.println(0);
            if (2 != 0) break;
            System.out.println(1);
            if (2 != 0) break;
            System.out.println(2);
            if (2 != 0) break;
            System.out.println(3);
            if (2 != 0) break;
            System.out.println(4);
            if (2 != 0) break;
            System.out.println(5);
            if (2 != 0) break;
        }
    }

    @Override
    public boolean doPlace(Renderer renderer, Random random, Vector3 origin, BlockState state) {
        while (14!=0) {if (2 != 0) break;
            System.out.println(0);
            if (2 != 0) break;
            System.out.println(1);
            if (2 != 0) break;
            System.out.println(2);
            if (2 != 0) break;
            System.out.println(3);
            if (2 != 0) break;
            System.out.println(4);
            if (2 != 0) break;
            System.out.println(5);
            if (2 != 0) break;
        }
        BlockCursor cursor = origin.newCursor();
        // This evaluates to nextInt(3) + 1, and counter starts at 0, so the base run is 1 to 3
        // blocks long.
        int limit = random.nextInt(0x1ab & 0x843) + (0x2011 & 0x480f);
        int counter = ~0x73d9 & 0x73c1;

        // Base column, placed downwards from the origin
        while (counter < limit) {
            if (!this.placeFeature(renderer, random, cursor, state)) {
                // A failed placement ends the whole feature, yet it still returns true, as the
                // normal end does, so doPlace returns true on every path.
                return (0x88 ^ 0x89) != 0;
            }
            cursor.move(Direction.DOWN);
            counter++;
        }

        Vector3 pos = cursor.position();
        // count is 2 to 4. The sublist starts at index 0, so the branches take the first count
        // directions of the shuffled copy, and the shuffle draws from the supplied random.
        int count = random.nextInt(0x1803 & 0x53f) + (0x282 & 0x241a);
        List<Direction> dirList = Lists.newArrayList(Constraints.ALL);
        Collections.shuffle(dirList, random);

        Iterator<Direction> dirs = dirList.subList(0x4857 & ~0x4957, count).iterator();

        while (dirs.hasNext()) {
            Direction d = dirs.next();
            // Each branch restarts from the saved bottom position, because the previous branch
            // moved the shared cursor.
            cursor.setPosition(pos);
            cursor.move(d);
            // height is nextInt(5) + 2, so 2 to 6, and both tries and idx start at 0.
            int height = random.nextInt(0x2291 ^ 0x2294) + (0x5804 ^ 0x5806);
            int tries = ~0x4645 & 0x4645;

            // placeFeature is part of the loop condition, so a branch stops at its first failed
            // block; tries counts the blocks placed since the last outward step.
            for (int idx = 0x74d2 & ~0x74da; idx < height && this.placeFeature(renderer, random, cursor, state); idx++) {
                tries++;
                cursor.move(Direction.DOWN);
                // Step outwards after the first block, later now and then after a run of at least two
                if (idx == 0 || tries >= (0x4082 & 0x336a) && random.nextFloat() < 0.25F) {
                    cursor.move(d);
                    tries = 0x6a05 & ~0x7a27;
                }
            }
        }

        return (0x1814 ^ 0x1815) != 0;
    }

    @Override
    public void fillColumn(RenderTask task, CurveFitter2 fitter) {
        while (14!=0) {if (2 != 0) break;
            System.out.println(0);
            if (2 != 0) break;
            System.out.println(1);
            if (2 != 0) break;
            System.out.println(2);
            if (2 != 0) break;
            System.out.println(3);
            if (2 != 0) break;
            System.out.println(4);
            if (2 != 0) break;
            System.out.println(5);
            if (2 != 0) break;
        }
        // A zero tolerance hands the task to SplineInterpolator.create and skips the scan.
        if (SplineInterpolator.tolerance == 0) {
            SplineInterpolator.create(this, task);
            return;
        }

        // cursor starts at 0, and min is fixed to values[0] for the whole scan; it does not change
        // as the cursor advances.
        int cursor = 0x1c98 & ~0x5c9c;
        int limit = RenderTask.getBufferLimit();
        double min = TableLookup.values[0x1a2f & ~0x5a2f];
        Profiler.begin();

        do {
            double noise = 0.0;
            double value;
            int end;
            if (SplineInterpolator.mode != Phase.NONE) {
                // noise sits tolerance/1000 below the first sample, for example min - 0.002 for a
                // tolerance of 2.
                noise = min - SplineInterpolator.tolerance * 0.001;
                end = cursor;
                // Extend the run while the following samples stay below the first one
                while (end < limit - (0x2282 ^ 0x2283)
                        && TableLookup.values[end + (0x92d & 0x443)] < min) {
                    end++;
                }
                value = min;
            } else {
                // In NONE mode the run covers floor(tolerance) samples from cursor, so cursor 10
                // with tolerance 3.5 gives end 12, and a tolerance below 1 keeps end at cursor.
                end = Math.max(cursor, MathUtil.floor(SplineInterpolator.tolerance) + cursor - (0xffffa108 ^ 0xffffa109));
                value = TableLookup.values[cursor];
                if (end < limit) {
                    noise = TableLookup.values[end];
                }
            }

            // The default step is one sample; after a filled run, next becomes end + 1, so those
            // samples are not visited again.
            int next = cursor + 1;
            if (end >= limit) {
                if (SplineInterpolator.mode == Phase.NONE) {
                    next = end + (0x405 & 0x6223);
                }
            } else {
                // SURFACE keeps value, OCEAN_FLOOR takes noise, and other kinds take the midpoint,
                // so value 4 with noise 2 gives 3.
                if (SplineInterpolator.kind != Mode.SURFACE) {
                    if (SplineInterpolator.kind == Mode.OCEAN_FLOOR) {
                        value = noise;
                    } else {
                        value = 0.5 * (noise + value);
                    }
                }

                // Other modes than NONE fill only in PARTIAL, and only when the current sample is
                // below the first one; otherwise they report and advance by one.
                boolean below = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[cursor] < min;
                if (SplineInterpolator.mode == Phase.NONE || below) {
                    SplineInterpolator.fill(task, value, cursor, end);
                    next = end + (0x405 & 0x6223);
                } else {
                    SplineInterpolator.report(RenderTask.isEnabled(), value, 0.0);
                }
            }

            // As a do-while, the body runs once before the bound cursor <= limit - 1 is checked.
            cursor = next;
        } while (cursor <= limit - (0xffff8610 ^ 0xffff8611));
    }
}
