/*
 * A singleton FileSpan whose file methods report nothing: no files, no accepted file, and zero
 * times and indexes. Its real work is collectMatches, which walks the shared TableLookup.values
 * array up to the RenderTask buffer limit. It groups entries into spans and passes each span's
 * value to SplineInterpolator as a range or a single value, steered by that class's static
 * tolerance, mode and kind fields.
 */
package app.sampling;

import lib.core.common.Profiler;
import lib.core.common.model.Mode;
import lib.core.common.model.Phase;
import lib.core.common.util.MathUtil;

import java.io.File;
import java.util.Collections;
import java.util.List;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app.curve22.FileSpan;

import app.curve23.RankedItem;

public class ResourceFinder implements FileSpan {
    private static String[] stringTable;
    public static final ResourceFinder INSTANCE;
    static {
        // Built eagerly, and the private constructor keeps this the sole instance.
        INSTANCE = new ResourceFinder();
    }

    private ResourceFinder() {
    }

    @Override
    public List<RankedItem> listFiles(String s) {
        return Collections.emptyList();
    }

    @Override
    public boolean accept(File file) {
        return false;
    }

    @Override
    public long getStartTime() {
        return 0L;
    }

    @Override
    public int getStartIndex() {
        return 0;
    }

    @Override
    public long getEndTime() {
        return 0L;
    }

    @Override
    public int getEndIndex() {
        return 0;
    }

    public void collectMatches(RenderTask task, CurveFitter2 fitter) {
        // A tolerance of exactly zero hands the whole job to SplineInterpolator.create and skips
        // the walk.
        if (SplineInterpolator.tolerance == 0.0) {
            SplineInterpolator.create(this, task);
            return;
        }
        int index = 0;
        int limit = RenderTask.getBufferLimit();
        // Needs at least one table entry; an empty array throws here.
        double first = TableLookup.values[0];
        Profiler.mark();
        while (true) {
            double end = 0.0;
            double value;
            int last;
            if (SplineInterpolator.mode != Phase.NONE) {
                // Tolerance counts thousandths below first, so a tolerance of 500 puts end 0.5
                // under first.
                end = first - SplineInterpolator.tolerance * 0.001;
                // skip forward over entries that lie below the first table value
                int scan = index;
                while (scan < limit - 1 && TableLookup.values[scan + 1] < first) {
                    scan++;
                }
                value = first;
                last = scan;
            } else {
                // In NONE mode a span covers floor(tolerance) entries, at least one. With index 4
                // and tolerance 3.7, last is 4+3-1=6.
                last = Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) + index - 1;
                value = TableLookup.values[index];
                if (last < limit) {
                    end = TableLookup.values[last];
                }
            }
            boolean advance;
            // A span running past the buffer emits nothing, but the walk still moves on.
            if (last >= limit) {
                advance = false;
            } else {
                // pick the span's value: its start, its end, or the midpoint of both
                if (SplineInterpolator.kind != Mode.TREES) {
                    if (SplineInterpolator.kind != Mode.END) {
                        value = 0.5 * (end + value);
                    } else {
                        value = end;
                    }
                }
                // Advancing is only possible in STEP mode, and only while the current entry lies
                // below first.
                advance = SplineInterpolator.mode == Phase.STEP && TableLookup.values[index] < first;
                if (SplineInterpolator.mode == Phase.NONE || advance) {
                    SplineInterpolator.addRange(task, value, index, last);
                } else {
                    SplineInterpolator.addValue(RenderTask.current(), value, 0.0);
                }
            }
            if (SplineInterpolator.mode == Phase.NONE || advance) {
                // NONE mode or an advancing step jumps past the whole span; otherwise the walk
                // moves by one, so spans overlap.
                index = last + 1;
            } else {
                index++;
            }
            // The body runs at least once, even when limit is 0 or 1.
            if (index > limit - 1) {
                return;
            }
        }
    }
}
