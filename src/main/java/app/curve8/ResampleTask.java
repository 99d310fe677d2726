/*
 * Runs a two-pass transform over a shared float array owned by a Grid, and walks a lookup table to
 * emit resampled values. run visits a subset of slices; for each one it hands every row to the
 * grid's reader, then copies columns into a scratch buffer in blocks of four (or two), hands each
 * column to the grid's writer, and copies the results back. Slices are chosen by startPosition and
 * stride, so tasks with distinct start positions and one shared stride cover separate slices.
 * resample reads static state from SplineInterpolator and TableLookup and sends its output through
 * SplineInterpolator's emit methods.
 */
package app.curve8;

import lib.base.core.types.Mode;
import lib.base.core.types.Phase;
import lib.base.core.math.MathUtil;
import lib.base.core.Profiler;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app.animation.curve.Grid;

public class ResampleTask implements Runnable {
    private static String[] stringTable;
    /**
     * Size of the scratch buffer in run; four-column blocks index up to 4 × channel offset − 1,
     * two-column slices up to 2 × channel offset − 1.
     */
    public final int sampleCount;
    /**
     * Used only as a flag: -1 selects the transferAll calls in run, and any other value selects
     * transfer.
     */
    public final int startOffset;
    /**
     * Index of the first slice this task handles; later slices follow at steps of stride.
     */
    public final int startPosition;
    public final int stride;
    public final float[] samples;
    public final boolean interpolate;
    public final Grid source;

    public ResampleTask(Grid source, int sampleCount, int offset, int row, int stride, float[] samples, boolean interpolate) {
        this.source = source;
        this.sampleCount = sampleCount;
        this.startOffset = offset;
        this.startPosition = row;
        this.stride = stride;
        this.samples = samples;
        this.interpolate = interpolate;
    }

    @Override
    public void run() {
        // Allocated on each run, so tasks sharing one samples array never share scratch space.
        float[] buffer = new float[this.sampleCount];
        // The two branches are identical apart from calling transfer or transferAll.
        if (this.startOffset != -1) {
            for (int slice = this.startPosition; slice < Grid.getSliceCount(this.source); slice += this.stride) {
                // Index of the slice's first sample; row r of the slice starts at base + r ×
                // sample stride.
                int base = slice * Grid.getRowStride(this.source);
                // First pass: each row of the slice goes to the reader at its own start index.
                for (int row = 0; row < Grid.getChannelOffset(this.source); row++) {
                    Grid.getReader(this.source).transfer(this.samples,
                            base + row * Grid.getSampleStride(this.source), this.interpolate);
                }
                if (Grid.getColumnCount(this.source) > 2) {
                    // columns are processed four at a time through the buffer
                    for (int col = 0; col < Grid.getColumnCount(this.source); col += 4) {
                        for (int row = 0; row < Grid.getChannelOffset(this.source); row++) {
                            // Transposes one block: with channel offset 3 and row 1, the four
                            // columns land at buffer[1], [4], [7] and [10], so column k of the
                            // block fills buffer[k × 3 .. k × 3 + 2].
                            int srcBase = base + row * Grid.getSampleStride(this.source) + col;
                            int dstBase = Grid.getChannelOffset(this.source) + row;
                            buffer[row] = this.samples[srcBase];
                            buffer[dstBase] = this.samples[srcBase + 1];
                            buffer[dstBase + Grid.getChannelOffset(this.source)] = this.samples[srcBase + 2];
                            buffer[dstBase + 2 * Grid.getChannelOffset(this.source)] = this.samples[srcBase + 3];
                        }
                        // Each writer call gets one column block as a run of channel-offset values
                        // starting at its offset in the buffer.
                        Grid.getWriter(this.source).transfer(buffer, 0, this.interpolate);
                        Grid.getWriter(this.source).transfer(buffer, Grid.getChannelOffset(this.source), this.interpolate);
                        Grid.getWriter(this.source).transfer(buffer, 2 * Grid.getChannelOffset(this.source), this.interpolate);
                        Grid.getWriter(this.source).transfer(buffer, 3 * Grid.getChannelOffset(this.source), this.interpolate);
                        // Reverses the gather with the same indices, so each result returns to the
                        // sample it came from.
                        for (int row = 0; row < Grid.getChannelOffset(this.source); row++) {
                            int srcBase = base + row * Grid.getSampleStride(this.source) + col;
                            int dstBase = Grid.getChannelOffset(this.source) + row;
                            this.samples[srcBase] = buffer[row];
                            this.samples[srcBase + 1] = buffer[dstBase];
                            this.samples[srcBase + 2] = buffer[dstBase + Grid.getChannelOffset(this.source)];
                            this.samples[srcBase + 3] = buffer[dstBase + 2 * Grid.getChannelOffset(this.source)];
                        }
                    }
                } else if (Grid.getColumnCount(this.source) == 2) {
                    // Two-column slices use only the first two buffer sections; with fewer than
                    // two columns only the row pass runs.
                    for (int row = 0; row < Grid.getChannelOffset(this.source); row++) {
                        int srcBase = base + row * Grid.getSampleStride(this.source);
                        buffer[row] = this.samples[srcBase];
                        buffer[Grid.getChannelOffset(this.source) + row] = this.samples[srcBase + 1];
                    }
                    Grid.getWriter(this.source).transfer(buffer, 0, this.interpolate);
                    Grid.getWriter(this.source).transfer(buffer, Grid.getChannelOffset(this.source), this.interpolate);
                    for (int row = 0; row < Grid.getChannelOffset(this.source); row++) {
                        int srcBase = base + row * Grid.getSampleStride(this.source);
                        this.samples[srcBase] = buffer[row];
                        this.samples[srcBase + 1] = buffer[Grid.getChannelOffset(this.source) + row];
                    }
                }
            }
        } else {
            for (int slice = this.startPosition; slice < Grid.getSliceCount(this.source); slice += this.stride) {
                int base = slice * Grid.getRowStride(this.source);
                for (int row = 0; row < Grid.getChannelOffset(this.source); row++) {
                    // Same row pass as above, using transferAll.
                    Grid.getReader(this.source).transferAll(this.samples,
                            base + row * Grid.getSampleStride(this.source), this.interpolate);
                }
                if (Grid.getColumnCount(this.source) > 2) {
                    // columns are processed four at a time through the buffer
                    for (int col = 0; col < Grid.getColumnCount(this.source); col += 4) {
                        // Same four-column transpose as the first branch.
                        for (int row = 0; row < Grid.getChannelOffset(this.source); row++) {
                            int srcBase = base + row * Grid.getSampleStride(this.source) + col;
                            int dstBase = Grid.getChannelOffset(this.source) + row;
                            buffer[row] = this.samples[srcBase];
                            buffer[dstBase] = this.samples[srcBase + 1];
                            buffer[dstBase + Grid.getChannelOffset(this.source)] = this.samples[srcBase + 2];
                            buffer[dstBase + 2 * Grid.getChannelOffset(this.source)] = this.samples[srcBase + 3];
                        }
                        // One transferAll call per column section, in the same order as the first
                        // branch.
                        Grid.getWriter(this.source).transferAll(buffer, 0, this.interpolate);
                        Grid.getWriter(this.source).transferAll(buffer, Grid.getChannelOffset(this.source), this.interpolate);
                        Grid.getWriter(this.source).transferAll(buffer, 2 * Grid.getChannelOffset(this.source), this.interpolate);
                        Grid.getWriter(this.source).transferAll(buffer, 3 * Grid.getChannelOffset(this.source), this.interpolate);
                        for (int row = 0; row < Grid.getChannelOffset(this.source); row++) {
                            int srcBase = base + row * Grid.getSampleStride(this.source) + col;
                            int dstBase = Grid.getChannelOffset(this.source) + row;
                            this.samples[srcBase] = buffer[row];
                            this.samples[srcBase + 1] = buffer[dstBase];
                            this.samples[srcBase + 2] = buffer[dstBase + Grid.getChannelOffset(this.source)];
                            this.samples[srcBase + 3] = buffer[dstBase + 2 * Grid.getChannelOffset(this.source)];
                        }
                    }
                } else if (Grid.getColumnCount(this.source) == 2) {
                    // Two-column case of the transferAll branch.
                    for (int row = 0; row < Grid.getChannelOffset(this.source); row++) {
                        int srcBase = base + row * Grid.getSampleStride(this.source);
                        buffer[row] = this.samples[srcBase];
                        buffer[Grid.getChannelOffset(this.source) + row] = this.samples[srcBase + 1];
                    }
                    Grid.getWriter(this.source).transferAll(buffer, 0, this.interpolate);
                    Grid.getWriter(this.source).transferAll(buffer, Grid.getChannelOffset(this.source), this.interpolate);
                    for (int row = 0; row < Grid.getChannelOffset(this.source); row++) {
                        int srcBase = base + row * Grid.getSampleStride(this.source);
                        this.samples[srcBase] = buffer[row];
                        this.samples[srcBase + 1] = buffer[Grid.getChannelOffset(this.source) + row];
                    }
                }
            }
        }
    }

    /**
     * Walks TableLookup.values from index 0 up to the render task's buffer limit, emitting either
     * spans or single values depending on SplineInterpolator.phase and filter; fitter is not read.
     */
    public void resample(RenderTask task, CurveFitter2 fitter) {
        // A zero step hands the whole job to SplineInterpolator.create and skips the walk.
        if (SplineInterpolator.step == 0.0) {
            SplineInterpolator.create(this, task);
            return;
        }
        int start = 0;
        int limit = RenderTask.getBufferLimit();
        // Fixed for the whole walk, so every non-indexed comparison is against the first table
        // entry, not the current one.
        double firstValue = TableLookup.values[0];
        Profiler.mark();
        while (true) {
            double nextValue = 0.0;
            double value;
            int end;
            boolean emitSpan;
            if (SplineInterpolator.phase != Phase.INDEXED) {
                // With step 100 and firstValue 5, nextValue is 4.9; the averaging filter then
                // emits 4.95.
                nextValue = firstValue - SplineInterpolator.step * 0.001;
                end = start;
                // The bound keeps end at most limit − 1, so this branch never reaches the end >=
                // limit case below.
                while (end < limit - 1 && TableLookup.values[end + 1] < firstValue) {
                    end++;
                }
                value = firstValue;
            } else {
                // Span length is floor(step) with a minimum of one: step 2.7 from start 4 gives
                // end 5, and step 0.5 gives end = start.
                end = Math.max(MathUtil.floor(SplineInterpolator.step), 1) + start - 1;
                value = TableLookup.values[start];
                if (end < limit) {
                    nextValue = TableLookup.values[end];
                }
            }
            // Reached only in the indexed phase; next then becomes end + 1, which exceeds limit −
            // 1, so a trailing partial span ends the walk with nothing emitted.
            if (end >= limit) {
                emitSpan = false;
            } else {
                // FLAT keeps value, NEXT takes nextValue, and any other mode takes the midpoint of
                // the two.
                if (SplineInterpolator.filter != Mode.FLAT) {
                    if (SplineInterpolator.filter != Mode.NEXT) {
                        value = 0.5 * (nextValue + value);
                    } else {
                        value = nextValue;
                    }
                }
                // A span is emitted outside the indexed phase only in SEARCH, and only when the
                // entry at start is below the first entry.
                emitSpan = SplineInterpolator.phase == Phase.SEARCH && TableLookup.values[start] < firstValue;
                if (SplineInterpolator.phase == Phase.INDEXED || emitSpan) {
                    SplineInterpolator.emit(task, value, start, end);
                } else {
                    // Single values go to the current render task rather than the task passed in.
                    SplineInterpolator.emitValue(RenderTask.current(), value, 0.0);
                }
            }
            int next;
            // Only emitted spans (or the indexed phase) move start past end. Otherwise start
            // moves on by one entry.
            if (SplineInterpolator.phase == Phase.INDEXED || emitSpan) {
                // After a span, the walk resumes just past its last entry.
                next = end + 1;
            } else {
                next = start + 1;
            }
            start = next;
            // Ends once start would pass the last index; with a limit of 0 or 1 the loop body runs
            // once and returns.
            if (next > limit - 1) {
                return;
            }
        }
    }
}
