/*
 * Builds a random enchantment trade offer and walks the shared value table in segments to drive
 * spline output. generate picks a tradeable enchantment, rolls its level, prices it with a cap of
 * 64 and wraps the result, together with this generator's radius, in a Generation. fillSpline
 * reads static settings from SplineInterpolator and values from TableLookup. It hands the work to
 * SplineInterpolator.create when tolerance is zero; otherwise it steps an index through the table
 * up to RenderTask's buffer limit, and either emits or reports one value per segment.
 */
package app.search2;

import lib.base.core.state.Mode;
import lib.base.core.state.Phase;
import lib.base.core.math.MathUtil;
import lib.base.core.Profiler;

import java.util.List;
import java.util.Random;
import java.util.stream.Collectors;

import app.curve2.Generation;

import app.curve3.PathGenerator;
import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve7.StackFactory;
import app.curve7.SegmentSearcher;

import app2.Enchantment;

import app3.Entity;

import app.curve10.SplineInterpolator;

import app.curve14.Defaults;

import app.curve15.RenderTask;
import app.curve15.CodecUtil;

import app6.Cursor;

public class ChunkGenerator implements PathGenerator {

    private final int radius;

    public ChunkGenerator(int radius) {
        this.radius = radius;
    }

    @Override
    public Generation generate(Entity entity, Random random) {
        List<Enchantment> list = CodecUtil.ENCHANTMENTS.stream()
                .filter(Enchantment::isTradeable)
                .collect(Collectors.toList());
        // If no enchantment is tradeable, the list is empty and Random.nextInt(0) throws
        // IllegalArgumentException.
        Enchantment enchantment = list.get(random.nextInt(list.size()));
        int level = app.render6.MathUtil.nextInRange(random, enchantment.getMinLevel(), enchantment.getMaxLevel());
        Cursor modifier = StackFactory.create(new SegmentSearcher(enchantment, level));
        // Price has a fixed part, a random part whose bound widens with level, and a part scaled
        // by level, so higher levels cost more on average.
        int base = (0x2012 & 0x5a2) + random.nextInt((0x211 ^ 0x214) + level * 10) + (0x1c03 & 0x40a7) * level;
        if (enchantment.isTreasure()) {
            base = base * (0x204a & 0xb6);
        }
        // Treasure doubling or high levels can push the price past 64, so it is clamped after the
        // multiplier is applied.
        if (base > 64) {
            base = 64;
        }
        return new Generation(new Cursor(Defaults.PRIMARY, base), new Cursor(Defaults.SECONDARY), modifier, 12, radius, 0.2F);
    }

    public void fillSpline(RenderTask task, CurveFitter2 fitter) {
        if (SplineInterpolator.tolerance == 0.0) {
            SplineInterpolator.create(this, task);
            return;
        }
        int index = 0;
        int limit = RenderTask.getBufferLimit();
        double first = TableLookup.values[0];
        Profiler.tick();
        while (true) {
            double point = 0.0;
            double current;
            int end;
            if (SplineInterpolator.mode != Phase.NONE) {
                // In phased modes the segment value sits just below the first table entry, lowered
                // by tolerance thousandths.
                point = first - SplineInterpolator.tolerance * 0.001;
                end = index;
                // extend the segment while the following entries stay below the reference value
                while (end < limit - 1 && TableLookup.values[end + 1] < first) {
                    end++;
                }
                current = first;
            } else {
                // Fixed-width segment: the width comes from tolerance and is at least 1, so with
                // width 4 and index 0, end is 3.
                end = Math.max(MathUtil.toInt(SplineInterpolator.tolerance), 1) + index - 1;
                current = TableLookup.values[index];
                if (end < limit) {
                    point = TableLookup.values[end];
                }
            }
            boolean inRange = false;
            if (end < limit) {
                // SURFACE keeps current, OFFSET takes the end value, and any other kind uses the
                // midpoint, e.g. point 2 and current 4 give 3.
                if (SplineInterpolator.kind != Mode.SURFACE) {
                    if (SplineInterpolator.kind == Mode.OFFSET) {
                        current = point;
                    } else {
                        current = 0.5 * (point + current);
                    }
                }
                // Emitting happens only outside phased mode, or in ACTIVE mode when the entry at
                // index is below the first entry.
                inRange = SplineInterpolator.mode == Phase.ACTIVE && TableLookup.values[index] < first;
                if (SplineInterpolator.mode == Phase.NONE || inRange) {
                    SplineInterpolator.emit(task, current, index, end);
                } else {
                    SplineInterpolator.report(RenderTask.isEnabled(), current, 0.0);
                }
            }
            // move past the segment when it was emitted; otherwise index moves on by one entry
            int next = SplineInterpolator.mode == Phase.NONE || inRange ? end + 1 : index + 1;
            index = next;
            // When end passes the limit in NONE mode, next exceeds the last slot and the loop ends
            // without emitting.
            if (next > limit - 1) {
                return;
            }
        }
    }

}
