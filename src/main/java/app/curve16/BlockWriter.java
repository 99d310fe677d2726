/*
 * Runs a one-dimensional forward or inverse transform down the rows of interleaved sample data in
 * a Sink4, one block at a time. run copies two or four neighbouring columns of a block into a
 * scratch buffer, one contiguous segment of lengthOf(source) entries per column. It then hands
 * each segment to the source's channel and writes the results back to the positions they came
 * from. The constructor fields choose the direction, the blocks visited and the flag passed to
 * inverse. solve walks TableLookup.values in segments and passes each one, with a chosen value, to
 * SplineInterpolator.create.
 */
package app.curve16;

import lib.shared.core.types.Mode;
import lib.shared.core.types.Phase;
import lib.shared.core.math.MathUtil;
import lib.shared.core.Profiler;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve7.Sink4;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app.curve20.SampleSource;

public class BlockWriter implements Runnable {
    public final SampleSource source;
    /**
     * Size of the scratch buffer; the four-column path writes up to 4 × lengthOf(source) entries
     * and the two-column path up to 2 × lengthOf(source).
     */
    public final long capacity;
    /**
     * A value of -1 selects the forward transform; any other value selects inverse.
     */
    public final int start;
    /**
     * First block visited; run then visits offset + step, offset + 2·step and so on while below
     * endOf(source).
     */
    public final long offset;
    public final int step;
    public final Sink4 sink;
    /**
     * Passed unchanged to every inverse call and not read on the forward path.
     */
    public final boolean flag;

    public BlockWriter(
            final SampleSource sourceIn,
            final long capacityIn,
            final int startIn,
            final long offsetIn,
            final int stepIn,
            final Sink4 sinkIn,
            final boolean flagIn) {
        this.source = sourceIn;
        this.capacity = capacityIn;
        this.start = startIn;
        this.offset = offsetIn;
        this.step = stepIn;
        this.sink = sinkIn;
        this.flag = flagIn;
    }

    @Override
    public void run() {
        // Created inside run, so two calls to run never share a scratch buffer.
        Sink4 tmpSink = new Sink4(this.capacity);
        if (this.start == -1) {
            // A width above 2 takes the four-column path and exactly 2 the two-column path; a
            // width of 0 or 1 leaves sink untouched.
            if (SampleSource.sizeOf(this.source) > 2L) {
                // four interleaved columns at a time
                for (long block = this.offset; block < SampleSource.endOf(this.source); block += (long) this.step) {
                    // base is where the block starts, and the element at row r, column c of the
                    // block sits at r·pitch + base + c.
                    long base = block * SampleSource.strideOf(this.source);
                    for (long column = 0L; column < SampleSource.sizeOf(this.source); column += 4L) {
                        for (long row = 0L; row < SampleSource.lengthOf(this.source); row++) {
                            // Worked example: with length 3, row 1 and column 4, index is pitch +
                            // base + 4 and slot is 4. The four values go to scratch 1, 4, 7 and
                            // 10, which is row 1 of the segments starting at 0, 3, 6 and 9.
                            long index = row * SampleSource.pitchOf(this.source) + base + column;
                            long slot = SampleSource.lengthOf(this.source) + row;
                            tmpSink.put(row, this.sink.get(index));
                            tmpSink.put(slot, this.sink.get(index + 1L));
                            tmpSink.put(slot + SampleSource.lengthOf(this.source), this.sink.get(index + 2L));
                            tmpSink.put(slot + 2L * SampleSource.lengthOf(this.source), this.sink.get(index + 3L));
                        }
                        // Each call gets the segment of lengthOf(source) entries starting at the
                        // given offset, so the four columns are handled separately.
                        SampleSource.channel(this.source).forward(tmpSink, 0L);
                        SampleSource.channel(this.source).forward(tmpSink, SampleSource.lengthOf(this.source));
                        SampleSource.channel(this.source).forward(tmpSink, 2L * SampleSource.lengthOf(this.source));
                        SampleSource.channel(this.source).forward(tmpSink, 3L * SampleSource.lengthOf(this.source));
                        // Uses the same index and slot formulas as the gather loop, so each result
                        // returns to exactly the element it was read from.
                        for (long row = 0L; row < SampleSource.lengthOf(this.source); row++) {
                            long index = row * SampleSource.pitchOf(this.source) + base + column;
                            long slot = SampleSource.lengthOf(this.source) + row;
                            this.sink.put(index, tmpSink.get(row));
                            this.sink.put(index + 1L, tmpSink.get(slot));
                            this.sink.put(index + 2L, tmpSink.get(slot + SampleSource.lengthOf(this.source)));
                            this.sink.put(index + 3L, tmpSink.get(slot + 2L * SampleSource.lengthOf(this.source)));
                        }
                    }
                }
            } else if (SampleSource.sizeOf(this.source) == 2L) {
                for (long block = this.offset; block < SampleSource.endOf(this.source); block += (long) this.step) {
                    long base = block * SampleSource.strideOf(this.source);
                    // With only two columns there is no column loop: column 0 fills scratch [0, L)
                    // and column 1 fills [L, 2L).
                    for (long row = 0L; row < SampleSource.lengthOf(this.source); row++) {
                        long index = row * SampleSource.pitchOf(this.source) + base;
                        tmpSink.put(row, this.sink.get(index));
                        tmpSink.put(SampleSource.lengthOf(this.source) + row, this.sink.get(index + 1L));
                    }
                    SampleSource.channel(this.source).forward(tmpSink, 0L);
                    SampleSource.channel(this.source).forward(tmpSink, SampleSource.lengthOf(this.source));
                    for (long row = 0L; row < SampleSource.lengthOf(this.source); row++) {
                        long index = row * SampleSource.pitchOf(this.source) + base;
                        this.sink.put(index, tmpSink.get(row));
                        this.sink.put(index + 1L, tmpSink.get(SampleSource.lengthOf(this.source) + row));
                    }
                }
            }
        } else {
            // Same gather, transform and scatter layout as the forward branch, with inverse in
            // place of forward.
            if (SampleSource.sizeOf(this.source) > 2L) {
                // four interleaved columns at a time
                for (long block = this.offset; block < SampleSource.endOf(this.source); block += (long) this.step) {
                    long base = block * SampleSource.strideOf(this.source);
                    for (long column = 0L; column < SampleSource.sizeOf(this.source); column += 4L) {
                        for (long row = 0L; row < SampleSource.lengthOf(this.source); row++) {
                            long index = row * SampleSource.pitchOf(this.source) + base + column;
                            long slot = SampleSource.lengthOf(this.source) + row;
                            tmpSink.put(row, this.sink.get(index));
                            tmpSink.put(slot, this.sink.get(index + 1L));
                            tmpSink.put(slot + SampleSource.lengthOf(this.source), this.sink.get(index + 2L));
                            tmpSink.put(slot + 2L * SampleSource.lengthOf(this.source), this.sink.get(index + 3L));
                        }
                        // flag goes to each of the four inverse calls alike.
                        SampleSource.channel(this.source).inverse(tmpSink, 0L, this.flag);
                        SampleSource.channel(this.source).inverse(tmpSink, SampleSource.lengthOf(this.source), this.flag);
                        SampleSource.channel(this.source).inverse(tmpSink, 2L * SampleSource.lengthOf(this.source), this.flag);
                        SampleSource.channel(this.source).inverse(tmpSink, 3L * SampleSource.lengthOf(this.source), this.flag);
                        for (long row = 0L; row < SampleSource.lengthOf(this.source); row++) {
                            long index = row * SampleSource.pitchOf(this.source) + base + column;
                            long slot = SampleSource.lengthOf(this.source) + row;
                            this.sink.put(index, tmpSink.get(row));
                            this.sink.put(index + 1L, tmpSink.get(slot));
                            this.sink.put(index + 2L, tmpSink.get(slot + SampleSource.lengthOf(this.source)));
                            this.sink.put(index + 3L, tmpSink.get(slot + 2L * SampleSource.lengthOf(this.source)));
                        }
                    }
                }
            } else if (SampleSource.sizeOf(this.source) == 2L) {
                for (long block = this.offset; block < SampleSource.endOf(this.source); block += (long) this.step) {
                    long base = block * SampleSource.strideOf(this.source);
                    for (long row = 0L; row < SampleSource.lengthOf(this.source); row++) {
                        long index = row * SampleSource.pitchOf(this.source) + base;
                        tmpSink.put(row, this.sink.get(index));
                        tmpSink.put(SampleSource.lengthOf(this.source) + row, this.sink.get(index + 1L));
                    }
                    // Same two-segment layout as the forward two-column path.
                    SampleSource.channel(this.source).inverse(tmpSink, 0L, this.flag);
                    SampleSource.channel(this.source).inverse(tmpSink, SampleSource.lengthOf(this.source), this.flag);
                    for (long row = 0L; row < SampleSource.lengthOf(this.source); row++) {
                        long index = row * SampleSource.pitchOf(this.source) + base;
                        this.sink.put(index, tmpSink.get(row));
                        this.sink.put(index + 1L, tmpSink.get(SampleSource.lengthOf(this.source) + row));
                    }
                }
            }
        }
    }

    public void solve(RenderTask task, CurveFitter2 fitter) {
        // A zero scale skips segmenting entirely: the whole job goes to create(this, task) and the
        // profiler is not started.
        if (SplineInterpolator.scale == 0.0) {
            SplineInterpolator.create(this, task);
            return;
        }
        int from = 0;
        int count = RenderTask.sampleCount();
        // first is read once and never updated in the loop, so the non-indexed modes compare every
        // entry against values[0].
        double first = TableLookup.values[0];
        Profiler.start();
        // walks the table segment by segment and hands each segment on
        while (true) {
            double next = 0.0;
            double value;
            int to;
            if (SplineInterpolator.mode != Phase.INDEXED) {
                // Non-indexed: next lies one thousandth of scale below first, and to moves on from
                // 'from' while the following entry is still below first. Example: with first 10
                // and scale 500, next is 9.5.
                next = first - SplineInterpolator.scale * 0.001;
                to = from;
                while (to < count - 1 && TableLookup.values[to + 1] < first) {
                    to++;
                }
                value = first;
            } else {
                // Indexed: groups hold max(floor(scale), 1) entries. If the floor of scale is 3,
                // from 0 gives to 2, next = values[2], and the next group starts at 3. A scale
                // below 1 still gives one-entry groups.
                to = Math.max(MathUtil.floor(SplineInterpolator.scale), 1) + from - 1;
                value = TableLookup.values[from];
                if (to < count) {
                    next = TableLookup.values[to];
                }
            }
            boolean split = false;
            // In non-indexed mode to never passes count - 1, so this only fails for an indexed
            // group that runs past the end. Such a group gets no create call, and from then passes
            // the end, so the loop returns.
            if (to < count) {
                // START keeps value, END takes next, and any other kind uses the midpoint.
                // Continuing the example, 0.5 × (9.5 + 10) gives 9.75.
                if (SplineInterpolator.kind != Mode.START) {
                    if (SplineInterpolator.kind != Mode.END) {
                        value = 0.5 * (next + value);
                    } else {
                        value = next;
                    }
                }
                // A split happens only in BOUNDED mode, when the entry at from lies below first.
                split = SplineInterpolator.mode == Phase.BOUNDED && TableLookup.values[from] < first;
                if (SplineInterpolator.mode == Phase.INDEXED || split) {
                    // Indexed groups and splits pass their entry range from..to; otherwise only
                    // the value reaches the current task, with 0.0.
                    SplineInterpolator.create(task, value, from, to);
                } else {
                    SplineInterpolator.create(RenderTask.current(), value, 0.0);
                }
            }
            // 'from' advances in indexed mode or after a split; otherwise from moves on by one
            // entry.
            if (SplineInterpolator.mode == Phase.INDEXED || split) {
                // Jumping past to keeps segments from overlapping, since every entry up to to has
                // just been handed on.
                from = to + 1;
            } else {
                from++;
            }
            // With count 1 this returns after a single pass.
            if (from > count - 1) {
                return;
            }
        }
    }
}
