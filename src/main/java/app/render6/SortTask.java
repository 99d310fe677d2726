package app.render6;

import a.b.c.f.ao;
import a.b.c.f.ap;
import a.b.c.j.d;
import a.b.c.m;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.render4.SampleSource;

import app4.Partition.RenderTask;

/**
 A data sorting task.
 */
public class SortTask implements Runnable {
    /**
     Data array.
     */
    public final float[] values;

    /**
     The source sampling engine.
     */
    public final SampleSource engine;

    /**
     Start buffer index.
     */
    public final int startIndex;

    /**
     End buffer index (not inclusive).
     */
    public final int endIndex;

    /**
     Ascending order flag.
     */
    public final boolean ascending;

    public SortTask(SampleSource engine,
            int start, int end, float[] values,
            boolean ascending) {
        this.engine = engine;
        this.startIndex = start;
        this.endIndex = end;
        this.values = values;
        this.ascending = ascending;
    }

    @Override
    public void run() {
        for (int i = startIndex; i < endIndex; i++) {
            // Each i picks a block that starts at i times the engine size; blocks run from
            // startIndex up to endIndex, exclusive.
            SampleSource.getBatch(engine).sortRange(values, i * SampleSource.getSize(engine), ascending);
        }
    }

    /**
     Walks the lookup table in segments and hands each segment's value to the interpolator.
     */
    public void sortPartition(RenderTask task, CurveFitter2 fitter) {
        // A zero interval lets the interpolator build the partition itself.
        if (SplineInterpolator.interval == 0.0) {
            SplineInterpolator.create(this, task);
            return;
        }
        int index = 0;
        int count = RenderTask.sampleCount();
        double first = TableLookup.values[0];
        m.a();
        while (true) {
            double lower = 0.0;
            int end;
            double value;
            if (SplineInterpolator.mode != ap.a) {
                // The lower bound sits a thousandth of an interval below first: an interval of
                // 10.0 puts it 0.01 under.
                lower = first - SplineInterpolator.interval * 0.001;
                end = index;
                // Advance end while the next table entry is below first; end never passes count -
                // 1, so the read at end + 1 stays inside the sample count.
                while (end < count - 1 && TableLookup.values[end + 1] < first) {
                    end++;
                }
                value = first;
            } else {
                // The segment spans the whole part of the interval, so an interval of 4.0 from
                // index 2 ends at 5, assuming d.a returns the whole part.
                end = Math.max(d.a(SplineInterpolator.interval), 1) + index - 1;
                value = TableLookup.values[index];
                if (end < count) {
                    lower = TableLookup.values[end];
                }
            }
            boolean advance = false;
            if (end < count) {
                if (SplineInterpolator.strategy != ao.a) {
                    if (SplineInterpolator.strategy != ao.c) {
                        value = 0.5 * (lower + value);
                    } else {
                        value = lower;
                    }
                }
                advance = SplineInterpolator.mode == ap.b && TableLookup.values[index] < first;
                if (SplineInterpolator.mode == ap.a || advance) {
                    SplineInterpolator.applyRange(task, value, index, end);
                } else {
                    SplineInterpolator.applyValue(RenderTask.current(), value, 0.0);
                }
            }
            // the mode is read again here since the interpolator call may change it
            if (SplineInterpolator.mode == ap.a || advance) {
                // This step moves index past end. When the mode is not ap.a and the current entry is
                // not below first, index moves on by one entry.
                index = end + 1;
            } else {
                index++;
            }
            if (index > count - 1) {
                return;
            }
        }
    }
}
