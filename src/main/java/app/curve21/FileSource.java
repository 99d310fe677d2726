/*
 * Represents a file as a source: its size is the file's length, its contents are streamed into a
 * sink, and a render task's value table is split into ranges for the spline fitter. `writeTo`
 * opens the file through `NetUtils.open` and passes the entry to `Closer.close` in a finally
 * block. `sortRange` walks `TableLookup.values` from index 0. It picks each range's end and fit
 * value from the static `SplineInterpolator` settings and returns once the start index passes the
 * last entry.
 */
package app.curve21;

import app.core.engine.state.Mode;
import app.core.engine.state.Phase;
import app.core.engine.math.MathUtil;
import app.core.engine.Profiler;

import java.io.File;
import java.io.IOException;

import javax.annotation.Nullable;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;
import app.curve5.Point2;

import app.render.Entry;

import app.curve10.SplineInterpolator;

import app.curve11.NetUtils;

import app.curve15.RenderTask;
import app.search3.Closer;

import app.curve20.AudioSink;

import app.curve23.BaseSource;

public final class FileSource extends BaseSource {
    public final Point2 owner;
    public final File file;

    public FileSource(final Point2 owner, final File file) {
        this.owner = owner;
        this.file = file;
    }

    @Override
    @Nullable
    public Point2 getOwner() {
        return this.owner;
    }

    @Override
    public long size() {
        // `File.length` returns 0 when the file does not exist.
        return this.file.length();
    }

    @Override
    public void writeTo(final AudioSink sink) throws IOException {
        // Starts as null so the finally block can still run if `open` throws.
        Entry entry = null;
        try {
            entry = NetUtils.open(this.file);
            sink.write(entry);
        } finally {
            Closer.close(entry);
        }
    }

    @Override
    public void sortRange(final RenderTask task, final CurveFitter2 fitter) {
        // An interval of zero fits the whole task in one call instead.
        if (SplineInterpolator.interval == 0.0) {
            SplineInterpolator.fitAll(this, task);
            return;
        }
        int start = 0;
        int count = RenderTask.count();
        // Read once and never updated, so every phased range is measured against the table's first
        // value.
        double first = TableLookup.values[0];
        Profiler.mark();
        while (true) {
            double low = 0.0;
            int last;
            double value;
            if (SplineInterpolator.mode != Phase.NONE) {
                // The lower bound sits one thousandth of the interval below the first value.
                low = first - SplineInterpolator.interval * 0.001;
                // extend the range over the following entries that are still below the first value
                last = start;
                while (last < count - 1 && TableLookup.values[last + 1] < first) {
                    last++;
                }
                value = first;
            } else {
                // Fixed-width range of at least one entry. For example, if the rounded interval is
                // 3 and start is 4, last is 6, covering indices 4 to 6.
                last = Math.max(MathUtil.round(SplineInterpolator.interval), 1) + start - 1;
                value = TableLookup.values[start];
                // Near the tail, last can pass the end, so low stays 0 and no fit is made below.
                if (last < count) {
                    low = TableLookup.values[last];
                }
            }
            boolean anchored = false;
            if (last < count) {
                if (SplineInterpolator.anchor != Mode.START) {
                    if (SplineInterpolator.anchor != Mode.END) {
                        // Midpoint of the two bounds; low 2 and value 4 give 3.
                        value = 0.5 * (low + value);
                    } else {
                        value = low;
                    }
                }
                anchored = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[start] < first;
                if (SplineInterpolator.mode == Phase.NONE || anchored) {
                    SplineInterpolator.fitRange(task, value, start, last);
                } else {
                    SplineInterpolator.fitSingle(RenderTask.current(), value, 0.0);
                }
            }
            // only without a phase or for an anchored range does the next pass begin after this range
            if (SplineInterpolator.mode == Phase.NONE || anchored) {
                start = last + 1;
            } else {
                // Advancing by a single entry makes consecutive phased ranges overlap.
                start++;
            }
            if (start > count - 1) {
                return;
            }
        }
    }
}
