/*
 * Walks the entries of TableLookup.values in runs and writes a value per run or per entry into the
 * task through SplineInterpolator, whose static scale, phase and mode choose the run shape and the
 * written value. A zero scale hands the whole job to SplineInterpolator.create. In FIXED phase
 * runs have a length taken from scale; otherwise a run grows while later entries stay below the
 * first entry.
 */
package app.search5;

import a.b.c.Profiler;
import a.b.c.f.Mode;
import a.b.c.f.Phase;
import a.b.c.j.MathUtil;

import com.mojang.serialization.Codec;

import app.OreVeinFeature;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app.curve19.Segment;

public class StreamCodec extends OreVeinFeature {

    public StreamCodec(Codec<Segment> veinDescriptorCodec) {
        super(veinDescriptorCodec);
    }

    @Override
    public void generateVein(RenderTask task, CurveFitter2 fitter) {
        if (SplineInterpolator.scale == 0.0) {
            SplineInterpolator.create(this, task);
            return;
        }
        int start = 0;
        int count = RenderTask.size();
        double first = TableLookup.values[0];
        Profiler.mark();
        do {
            double next = 0.0;
            int end;
            double value;
            if (SplineInterpolator.phase != Phase.FIXED) {
                // The next value sits scale times 0.001 below the first entry; it is used only
                // when mode is not RAW.
                next = first - SplineInterpolator.scale * 0.001;
                // extend the run while the following entries stay below the first one
                end = start;
                while (end < count - 1 && TableLookup.values[end + 1] < first) {
                    end++;
                }
                value = first;
            } else {
                // Run length is floor(scale), at least 1: scale 3.7 with start 4 gives end 6,
                // covering entries 4 to 6.
                end = Math.max(MathUtil.floor(SplineInterpolator.scale), 1) + start - 1;
                value = TableLookup.values[start];
                if (end < count) {
                    next = TableLookup.values[end];
                }
            }
            boolean filled = false;
            // A fixed run reaching past the last index writes nothing.
            if (end < count) {
                if (SplineInterpolator.mode != Mode.RAW) {
                    // NEXT takes next outright; other non-RAW modes average, so value 2.0 and next
                    // 4.0 give 3.0.
                    value = SplineInterpolator.mode != Mode.NEXT ? 0.5 * (next + value) : next;
                }
                // Only the SCAN phase fills a range, and only when the start entry is below the
                // first entry.
                filled = SplineInterpolator.phase == Phase.SCAN && TableLookup.values[start] < first;
                if (SplineInterpolator.phase == Phase.FIXED || filled) {
                    SplineInterpolator.fillRange(task, value, start, end);
                } else {
                    SplineInterpolator.fillPoint(RenderTask.current(), value, 0.0);
                }
            }
            // advance past the run when it was filled or in fixed mode; otherwise start moves on by
            // one entry
            if (SplineInterpolator.phase == Phase.FIXED || filled) {
                start = end + 1;
            } else {
                start++;
            }
        } while (start <= count - 1);
    }
}
