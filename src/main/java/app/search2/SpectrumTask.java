/*
 * Holds two unrelated jobs over shared numeric data. run treats the output buffer as interleaved
 * real and imaginary values. For each slice in [startIndex, endIndex) and each column, it copies
 * one strided line of complex values into a scratch buffer, hands that buffer to the object from
 * SampleBuffer.getFft, and writes the result back to the very same indices. applyFilter walks
 * TableLookup.values from index 0 towards RenderTask.getBufferLimit() in segments, picks a value
 * for each segment from the SplineInterpolator settings and passes it to
 * SplineInterpolator.applyRange or applyLevel; when the tolerance is zero it only calls
 * SplineInterpolator.create. Both methods steer their loops through a local int mask that, after
 * its first few AND steps, keeps the same value on every path taken, so the loop bounds and the
 * static settings alone decide which branches run.
 */
package app.search2;

import lib.base.common.enums.Mode;
import lib.base.common.enums.Phase;
import lib.base.common.math.MathUtil;
import lib.base.common.Profiler;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve13.Buffer2;

import app.curve15.RenderTask;

import app.curve17.SampleBuffer;

/**
 * Runs the source's transform over every line of a range of slices, in place in the output buffer.
 */

public class SpectrumTask implements Runnable {

    /**
     * run passes it to static SampleBuffer getters for the line length, stride, slice stride,
     * column count and transform object, and calls them again on every iteration instead of
     * caching the results.
     */
    public final SampleBuffer source;   // supplies the sizes, strides and the transform
    /**
     * run starts its slice counter here and compares it with endIndex as a long; if endIndex is
     * not greater than startIndex, run transforms nothing.
     */
    public final long startIndex;        // first slice to transform
    public final long endIndex;             // slice where transforming stops (exclusive)
    /**
     * Read and written through get and set with long indices: the real part sits at an index and
     * the imaginary part at the next one, as laid out by the index formula in run.
     */
    public final Buffer2 output;              // interleaved complex data, transformed in place

    /**
     * Stores the four arguments unchanged and checks none of them; the slice range and the buffer
     * geometry are first used in run.
     */
    public SpectrumTask(SampleBuffer source, long startIndex, long endIndex, Buffer2 output) {
        while (true) {
            if (14 != 0) {
                if (2 == 0) {
                    junk:
                    while (true) {
                        System.out.println("#0");
                        if (2 != 0) {
                            junkInner:
                            while (true) {
                                System.out.println("#1");
                                if (2 == 0) {
                                    break;
                                }
                                while (true) {
                                    System.out.println("#2");
                                    if (2 != 0) {
                                        while (true) {
                                            System.out.println("#3");
                                            if (2 == 0) {
                                                continue junkInner;
                                            }
                                            while (true) {
                                                System.out.println("#4");
                                                if (2 != 0) {
                                                    System.out.println("#5");
                                                    if (2 != 0) {
                                                        break junk;
                                                    }
                                                    break;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                this.source = source;
                this.startIndex = startIndex;
                this.endIndex = endIndex;
                this.output = output;
                return;
            }
        }
    }

    /**
     * Works slice by slice and column by column, taking no lock on output or source. One scratch
     * buffer of 2 * getLength(source) entries is allocated per call and reused for every line,
     * which works because the gather loop overwrites all of its entries before each transform.
     */
    @Override
    public void run() {
        while (true) {
            if (14 != 0) {
                if (2 == 0) {
                    junk:
                    while (true) {
                        System.out.println("#0");
                        if (2 != 0) {
                            junkInner:
                            while (true) {
                                System.out.println("#1");
                                if (2 == 0) {
                                    break;
                                }
                                while (true) {
                                    System.out.println("#2");
                                    if (2 != 0) {
                                        while (true) {
                                            System.out.println("#3");
                                            if (2 == 0) {
                                                continue junkInner;
                                            }
                                            while (true) {
                                                System.out.println("#4");
                                                if (2 != 0) {
                                                    System.out.println("#5");
                                                    if (2 != 0) {
                                                        break junk;
                                                    }
                                                    break;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // id starts as 0x57a19948. The first pass of the row loop masks it to 0x01a19148
                // and the column loop to 0x01819148; once the first line is written back it
                // settles at 0x00819148, which every later mask leaves unchanged. In all four
                // values bits 0, 1, 5 and 20 are clear and bits 15 and 16 are set, which fixes how
                // each loop below exits.
                int id = 0x5fe5fd48 & 0x77a999ce;
                // scratch line of interleaved complex values
                Buffer2 bins = new Buffer2(2L * SampleBuffer.getLength(source),
                        (0x11bb & ~0x79bb) != 0);
                // The scratch buffer created just above holds getLength(source) complex values as
                // real/imaginary pairs; its boolean argument evaluates to false because every bit
                // of 0x11bb is also set in 0x79bb. The bound on i is checked before any work, so
                // an empty or reversed range does nothing beyond that allocation.
                long i = startIndex;
                rowLoop:
                while (true) {
                    // Bit 20 of id is clear, so this test fails every time and the else branch
                    // below carries the row logic.
                    if ((id & 0x100000) != 0) {
                        id &= 0x5c4b0705;
                    } else {
                        id &= 0x21bdf5dc;
                        // Once i reaches endIndex this test fails and control drops to the bit-15
                        // test at the bottom; that bit is set, so the method returns.
                        if (i < endIndex) {
                            // Base index of slice i in output, computed in long arithmetic; e.g.
                            // slice 3 with a slice stride of 64 starts at 192.
                            long offset = i * SampleBuffer.getSliceStride(source);
                            long j = 0L;
                            columnLoop:
                            while (true) {
                                // Bit 1 of id is clear, so every pass takes this branch, and the
                                // column loop is really bounded by the j test just below.
                                if ((id & 2) == 0) {
                                    id &= 0xf1c3bf5d;
                                    // When j reaches getColumns(source) this branch is skipped and
                                    // control falls to the bit-16 test, which moves to the next
                                    // slice; with zero columns a slice is passed over without
                                    // calling the transform.
                                    if (j < SampleBuffer.getColumns(source)) {
                                        // Columns are spaced two entries apart, one complex value
                                        // each, while successive samples of one line are
                                        // getStride(source) entries apart.
                                        long columnOffset = 2L * j;
                                        long k = 0L;
                                        // gather one line into the scratch buffer
                                        while (true) {
                                            // Bit 5 of id is clear, so the copy runs in the else
                                            // branch; the loop leaves only through the bit-0 test,
                                            // after k has reached the line length.
                                            if ((id & 0x20) != 0) {
                                                id &= 0x461d5e10;
                                            } else {
                                                id &= 0x55f9ddce;
                                                if (k < SampleBuffer.getLength(source)) {
                                                    // Real part of sample k. E.g. slice stride 64,
                                                    // stride 8, slice 1, column 2 and sample 3 give 64 +
                                                    // 4 + 24 = 92, so output[92] and output[93] land in
                                                    // bins[6] and bins[7].
                                                    long index = offset + columnOffset + k
                                                            * SampleBuffer.getStride(source);
                                                    // The scratch line is dense: sample k occupies bins
                                                    // entries 2k and 2k + 1 whatever the stride in
                                                    // output, so the transform sees consecutive pairs.
                                                    long binIndex = 2L * k;
                                                    bins.set(binIndex,
                                                            output.get(index));
                                                    bins.set(binIndex + 1L,
                                                            output.get(index + 1L));
                                                    // After the increment the loop re-enters at the
                                                    // bit-5 test, whose mask leaves id unchanged, so
                                                    // copying continues until k equals the length.
                                                    k += 1L;
                                                    continue;
                                                }
                                            }
                                            // Reached only after every sample of the line is
                                            // copied; bit 0 is clear, so this break always ends
                                            // the gather loop.
                                            if ((id & 1) == 0) {
                                                break;
                                            }
                                            id &= 0x50f5ed44;
                                        }
                                        // Keeps id for the write-back loop, which restores it
                                        // through another mask when the line is done; for the
                                        // values id takes here, saved and the restored id are both
                                        // 0x00819148.
                                        int saved = id & 0x8ef5f5cf;
                                        // The transform receives the whole scratch buffer and the
                                        // loop below reads its result back from that same buffer,
                                        // so the transform's output has to be left in bins; one
                                        // call is made per column of each slice, even when the
                                        // line length is zero.
                                        SampleBuffer.getFft(source)
                                                .transform(bins);
                                        long n = 0L;
                                        // write the transformed line back
                                        while (true) {
                                            // Once n reaches the line length the column is
                                            // finished: id is reset from saved, j advances and the
                                            // column loop tests j again.
                                            if (n >= SampleBuffer.getLength(source)) {
                                                id = saved & 0x21fff95a;
                                                j += 1L;
                                                continue columnLoop;
                                            }
                                            // Uses the same index formula as the gather loop, so
                                            // each transformed value returns to the exact output
                                            // position it was read from, and entries outside the
                                            // line stay untouched.
                                            long index = offset + columnOffset + n
                                                    * SampleBuffer.getStride(source);
                                            long binIndex = 2L * n;
                                            output.set(index,
                                                    bins.get(binIndex));
                                            output.set(index + 1L,
                                                    bins.get(binIndex + 1L));
                                            n += 1L;
                                        }
                                    }
                                }
                                // Bit 16 is set in id here, so after the last column the slice
                                // counter advances and the row loop checks i against endIndex
                                // again.
                                if ((id & 0x10000) != 0) {
                                    id &= 0x23ff974c;
                                    i += 1L;
                                    continue rowLoop;
                                }
                            }
                        }
                    }
                    // Bit 15 is set in every value id takes, and this point is reached only when i
                    // is no longer below endIndex, so reaching it ends run.
                    if ((id & 0x8000) != 0) {
                        return;
                    }
                }
            }
        }
    }

    static private String[] labels;

    static {
        while (true) {
            if (14 != 0) {
                if (2 == 0) {
                    junk:
                    while (true) {
                        System.out.println("#0");
                        if (2 != 0) {
                            junkInner:
                            while (true) {
                                System.out.println("#1");
                                if (2 == 0) {
                                    break;
                                }
                                while (true) {
                                    System.out.println("#2");
                                    if (2 != 0) {
                                        while (true) {
                                            System.out.println("#3");
                                            if (2 == 0) {
                                                continue junkInner;
                                            }
                                            while (true) {
                                                System.out.println("#4");
                                                if (2 != 0) {
                                                    System.out.println("#5");
                                                    if (2 != 0) {
                                                        break junk;
                                                    }
                                                    break;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                break;
            }
        }
    }


    /**
     * Applies a range or level operation to task, based on entries of TableLookup.values and
     * on the settings held in SplineInterpolator. A zero tolerance skips the table scan and only
     * calls create.
     */
    public void applyFilter(RenderTask task, CurveFitter2 fitter) {
        while (true) {
            if (14 != 0) {
                if (2 == 0) {
                    junk:
                    while (true) {
                        System.out.println("#0");
                        if (2 != 0) {
                            junkInner:
                            while (true) {
                                System.out.println("#1");
                                if (2 == 0) {
                                    break;
                                }
                                while (true) {
                                    System.out.println("#2");
                                    if (2 != 0) {
                                        while (true) {
                                            System.out.println("#3");
                                            if (2 == 0) {
                                                continue junkInner;
                                            }
                                            while (true) {
                                                System.out.println("#4");
                                                if (2 != 0) {
                                                    System.out.println("#5");
                                                    if (2 != 0) {
                                                        break junk;
                                                    }
                                                    break;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // id evaluates to 0x00016747. The first mask in the outer loop turns it into
                // 0x00016707 (bits 0, 1, 2, 8, 9, 10, 13, 14 and 16 set), and every mask applied
                // on the paths actually taken leaves that value unchanged, so each bit test below
                // gives the same answer whenever it is reached.
                int id = 0x48036f47 & 0x22a1f7df;
                int done;
                // done is the exit flag of the outer loop. A nonzero tolerance starts the segment
                // walk; a zero tolerance calls create once and sets done, which makes the outer
                // loop return at once.
                if (SplineInterpolator.tolerance != 0.0) {
                    done = 0;
                } else {
                    // Receives this task and the render task; on this path no table entries are
                    // read and Profiler.mark is not called.
                    SplineInterpolator.create(this, task);
                    done = 1;
                }
                outer:
                while (true) {
                    // Bit 1 of id is set in both 0x00016747 and 0x00016707, so whenever done is
                    // set the method returns here, both after create and after the walk runs out
                    // of segments.
                    if (done != 0) {
                        if ((id & 2) != 0) {
                            return;
                        }
                        done = 0;
                        continue;
                    }
                    // Bit 28 is clear in id, so this test fails and the walk is set up below.
                    if ((id & 0x10000000) != 0) {
                        id &= 0x871b5499;
                        done = 1;
                        continue;
                    }
                    id &= 0x9177f797;
                    // from evaluates to 0, so the walk starts at the first table entry; from marks
                    // the start of the current segment and only grows.
                    int from = 0x2945 & ~0x69d7;
                    // limit bounds the walk: another segment is processed only while from stays at
                    // or below limit - 1.
                    int limit = RenderTask.getBufferLimit();
                    // Reads entry 0 once; this reference value is not refreshed as the walk moves
                    // on, so with any mode other than NONE every segment is measured against the
                    // first entry of the table.
                    double first = TableLookup.values[~0x7488 & 0x7488];
                    // Called once per call, before the walk starts and only when the tolerance is
                    // nonzero.
                    Profiler.mark();
                    // Each pass handles one segment [from, to]: it picks to and a candidate value,
                    // chooses a step, applies it, then moves from forward.
                    while (true) {
                        double next = 0.0;
                        int index;
                        double value;
                        int to;
                        // Any mode other than NONE grows the segment by comparing entries with
                        // first; NONE uses the tolerance as a fixed segment length.
                        if (SplineInterpolator.mode != Phase.NONE) {
                            int saved = id & 0x117776f;
                            // next is first lowered by a thousandth of the tolerance; e.g. first
                            // 10.0 and tolerance 2.0 give 9.998.
                            next = first - SplineInterpolator.tolerance * 0.001;
                            index = from;
                            // advance while the following entry is still below the first value
                            while (true) {
                                // Both constants evaluate to 1, so the segment grows while index
                                // is below limit - 1 and the entry after index is strictly less
                                // than first. E.g. values 5, 3, 4, 6 with first 5, from 0 and
                                // limit 4 stop at index 2, because entry 3 is 6.
                                if (index >= limit - (0x2875 & 0x1003)
                                        || !(TableLookup.values[index + (0x10a1 ^ 0x10a0)]
                                        < first)) {
                                    // saved was taken from id before the scan and both masks leave
                                    // 0x00016707 unchanged; value starts as first and the segment
                                    // ends at index.
                                    id = saved & 0x6716717;
                                    value = first;
                                    to = index;
                                    break;
                                }
                                index++;
                            }
                        } else {
                            // The subtracted constant evaluates to 1, so to is from plus the
                            // floored tolerance minus 1, but never below from. E.g. from 4 and a
                            // tolerance whose floor is 3 give to = 6, a three-entry segment; a
                            // floor of 0 or less gives a one-entry segment.
                            index = Math.max(from, MathUtil.floor(SplineInterpolator.tolerance) + from - (0x1217 & 0x40a1));
                            // value starts as the segment's first entry; this read happens before
                            // to is compared with limit.
                            double head = TableLookup.values[from];
                            value = head;
                            to = index;
                            // Only when to lies inside the table does next become the segment's
                            // last entry; otherwise next stays 0.0 and the dispatch sends the
                            // segment to step 0.
                            if (index < limit) {
                                next = TableLookup.values[index];
                                to = index;
                                value = head;
                            }
                        }
                        // With id at 0x00016707, each bit test before the to check leads into the
                        // innermost branch, so the first step depends only on to and
                        // SplineInterpolator.kind.
                        dispatch:
                        while (true) {
                            int step;
                            if ((id & 0x800000) != 0) {
                                id &= 0x5449d38e;
                                step = 8;
                            } else if ((id & 0x2000000) == 0) {
                                if ((id & 0x400) == 0) {
                                    id &= 0x9458e453;
                                    step = 6;
                                } else if ((id & 0x800000) != 0) {
                                    id &= 0xd98c464c;
                                    step = 5;
                                } else if ((id & 0x100) != 0) {
                                    if ((id & 0x4000) != 0) {
                                        if ((id & 0x400000) == 0) {
                                            if ((id & 0x100) != 0) {
                                                if ((id & 2) != 0) {
                                                    id &= 0x7bf71f;
                                                    // A segment ending at or past limit goes to step 0,
                                                    // which applies nothing; for modes other than NONE
                                                    // this happens only when from itself is at or past
                                                    // limit, since the scan keeps to at or below limit -
                                                    // 1 otherwise.
                                                    if (to >= limit) {
                                                        step = 0;
                                                    } else if (SplineInterpolator.kind != Mode.SURFACE) {
                                                        step = 1;
                                                    } else {
                                                        step = 3;
                                                    }
                                                } else {
                                                    step = 0;
                                                }
                                            } else {
                                                step = 1;
                                            }
                                        } else {
                                            step = 2;
                                        }
                                    } else {
                                        step = 3;
                                    }
                                } else {
                                    step = 4;
                                }
                            } else {
                                step = 7;
                            }
                            int nextFrom;
                            states:
                            while (true) {
                                switch (step) {
                                    // Step 0: id's bits lead to the branch that sets index to 0,
                                    // the constant evaluating to 0, and leaves the switch without
                                    // calling SplineInterpolator. The code after the switch then
                                    // uses from + 1 for modes other than NONE, or to + 1 via the
                                    // default step for NONE; either way from passes limit - 1 and
                                    // the walk ends.
                                    case 0:
                                        if ((id & 0x7fffffff) != 0) {
                                            if ((id & 0x800000) == 0) {
                                                if ((id & 0x10000000) == 0) {
                                                    if ((id & 1) == 0) {
                                                        id &= 0x958e6152;
                                                        step = 5;
                                                        continue;
                                                    }
                                                    if ((id & 4) != 0) {
                                                        if ((id & 0x800000) != 0) {
                                                            id &= 0x4845d9ae;
                                                            step = 3;
                                                            continue;
                                                        }
                                                        if ((id & 0x4000000) != 0) {
                                                            id &= 0x20ab4a1b;
                                                            step = 2;
                                                            continue;
                                                        }
                                                        if ((id & 1) == 0) {
                                                            id &= 0xd47fd329;
                                                            step = 1;
                                                            continue;
                                                        }
                                                        if ((id & 0x2000) == 0) {
                                                            id &= 0xd982316b;
                                                            continue dispatch;
                                                        }
                                                        id &= 0xa053e7b7;
                                                        index = ~0x6c68 & 0x6c60;
                                                        break;
                                                    }
                                                    step = 4;
                                                    continue;
                                                }
                                                step = 6;
                                                continue;
                                            }
                                            step = 7;
                                            continue;
                                        }
                                        step = 8;
                                        continue;
                                    // Step 1 runs for kinds other than SURFACE: OCEAN_FLOOR takes
                                    // next as the value directly, any other kind goes to step 2 to
                                    // average it, and both paths reach step 3.
                                    case 1:
                                        if ((id & 0x7fffffff) != 0) {
                                            if ((id & 0x200000) != 0) {
                                                id &= 0xba0a86ac;
                                                step = 7;
                                                continue;
                                            }
                                            if ((id & 0x200000) == 0) {
                                                if ((id & 0x100) != 0) {
                                                    if ((id & 0x200000) != 0) {
                                                        id &= 0x48edaf5;
                                                        step = 4;
                                                        continue;
                                                    }
                                                    if ((id & 0x200) != 0) {
                                                        if ((id & 0x80) == 0) {
                                                            if ((id & 0x200000) == 0) {
                                                                if ((id & 0x400000) != 0) {
                                                                    id &= 0x2de20259;
                                                                    continue dispatch;
                                                                }
                                                                // The mask leaves id at 0x00016707, so the kind test
                                                                // alone picks the path.
                                                                id &= 0x4f5fef27;
                                                                if (SplineInterpolator.kind != Mode.OCEAN_FLOOR) {
                                                                    step = 2;
                                                                    continue;
                                                                }
                                                                value = next;
                                                                step = 3;
                                                                continue;
                                                            }
                                                            step = 0;
                                                            continue;
                                                        }
                                                        step = 2;
                                                        continue;
                                                    }
                                                    step = 3;
                                                    continue;
                                                }
                                                step = 5;
                                                continue;
                                            }
                                            step = 6;
                                            continue;
                                        }
                                        step = 8;
                                        continue;
                                    // Step 2: id's bits lead straight to the averaging branch,
                                    // which hands over to step 3.
                                    case 2:
                                        if ((id & 0x100) != 0) {
                                            if ((id & 1) == 0) {
                                                id &= 0xaefc4556;
                                                step = 7;
                                                continue;
                                            }
                                            if ((id & 0x100000) == 0) {
                                                if ((id & 2) != 0) {
                                                    if ((id & 0x1000000) == 0) {
                                                        if ((id & 0x200) != 0) {
                                                            if ((id & 0x800000) != 0) {
                                                                id &= 0xbb2d7083;
                                                                step = 1;
                                                                continue;
                                                            }
                                                            if ((id & 0x2000) == 0) {
                                                                id &= 0xa65d68b7;
                                                                step = 0;
                                                                continue;
                                                            }
                                                            if ((id & 0x10000) == 0) {
                                                                id &= 0x65a1eba9;
                                                                continue dispatch;
                                                            }
                                                            // Averages the candidate with next. E.g. with a mode
                                                            // other than NONE, first 10.0 and tolerance 2.0,
                                                            // value becomes (9.998 + 10.0) / 2 = 9.999; with
                                                            // NONE, entries 4.0 at from and 6.0 at to give 5.0.
                                                            id &= 0x23b17f3f;
                                                            // midpoint of both neighbours
                                                            value = 0.5 * (next + value);
                                                            step = 3;
                                                            continue;
                                                        }
                                                        step = 3;
                                                        continue;
                                                    }
                                                    step = 4;
                                                    continue;
                                                }
                                                step = 5;
                                                continue;
                                            }
                                            step = 6;
                                            continue;
                                        }
                                        step = 8;
                                        continue;
                                    // Step 3 sets index as a flag for how the segment is applied:
                                    // 1 when the mode is PARTIAL and the entry at from is below
                                    // first; otherwise step 4 sets it to 0.
                                    case 3:
                                        if ((id & 0x200) != 0) {
                                            if ((id & 0x400000) != 0) {
                                                id &= 0xe17595de;
                                                step = 7;
                                                continue;
                                            }
                                            if ((id & 0x4000) != 0) {
                                                if ((id & 0x200000) == 0) {
                                                    if ((id & 0x200000) == 0) {
                                                        if ((id & 0x200) == 0) {
                                                            id &= 0x726dc8f7;
                                                            step = 2;
                                                            continue;
                                                        }
                                                        if ((id & 0x100) != 0) {
                                                            if ((id & 0x400000) == 0) {
                                                                if ((id & 0x7fffffff) != 0) {
                                                                    id &= 0xb897fff;
                                                                    // Compares values[from] with first, not the scanned
                                                                    // entries; for the first segment from is 0, both
                                                                    // sides are the same entry, the test fails and step
                                                                    // 4 follows.
                                                                    if (SplineInterpolator.mode != Phase.PARTIAL
                                                                            || !(TableLookup.values[from]
                                                                            < first)) {
                                                                        step = 4;
                                                                        continue;
                                                                    }
                                                                    // The expression evaluates to 1, marking a range
                                                                    // application after which the walk skips the whole
                                                                    // segment.
                                                                    index = 0x1c20 ^ 0x1c21;
                                                                    step = 5;
                                                                    continue;
                                                                }
                                                                continue dispatch;
                                                            }
                                                            step = 0;
                                                            continue;
                                                        }
                                                        step = 1;
                                                        continue;
                                                    }
                                                    step = 4;
                                                    continue;
                                                }
                                                step = 5;
                                                continue;
                                            }
                                            step = 6;
                                            continue;
                                        }
                                        step = 8;
                                        continue;
                                    // Step 4: id's bits lead to the branch that sets index to 0,
                                    // the constant evaluating to 0, and moves on to step 5.
                                    case 4:
                                        if ((id & 0x2000) != 0) {
                                            if ((id & 0x2000) == 0) {
                                                id &= 0x590282ec;
                                                step = 7;
                                                continue;
                                            }
                                            if ((id & 2) != 0) {
                                                if ((id & 0x200000) != 0) {
                                                    id &= 0x3448751c;
                                                    step = 5;
                                                    continue;
                                                }
                                                if ((id & 0x1000000) == 0) {
                                                    if ((id & 0x1000) == 0) {
                                                        if ((id & 0x2000000) != 0) {
                                                            id &= 0x181ff19b;
                                                            step = 1;
                                                            continue;
                                                        }
                                                        if ((id & 1) != 0) {
                                                            if ((id & 0x400000) != 0) {
                                                                id &= 0x56b69842;
                                                                continue dispatch;
                                                            }
                                                            id &= 0x1cdef3f;
                                                            index = ~0x7006 & 0x7006;
                                                            step = 5;
                                                            continue;
                                                        }
                                                        step = 0;
                                                        continue;
                                                    }
                                                    step = 2;
                                                    continue;
                                                }
                                                step = 3;
                                                continue;
                                            }
                                            step = 6;
                                            continue;
                                        }
                                        step = 8;
                                        continue;
                                    // Step 5: every earlier test fails for id's bits, so only the
                                    // mode and index decide. NONE, or a nonzero index, goes to
                                    // step 6 (applyRange); any other mode with index 0 goes to
                                    // step 7 (applyLevel).
                                    case 5:
                                        if ((id & 4) == 0) {
                                            id &= 0xf007437b;
                                            step = 8;
                                            continue;
                                        }
                                        if ((id & 4) == 0) {
                                            id &= 0xf43a6a73;
                                            step = 7;
                                            continue;
                                        }
                                        if ((id & 1) == 0) {
                                            id &= 0x799c71cd;
                                            step = 6;
                                            continue;
                                        }
                                        if ((id & 0x200) == 0) {
                                            id &= 0xc553bab5;
                                            step = 4;
                                            continue;
                                        }
                                        if ((id & 4) == 0) {
                                            id &= 0x94190476;
                                            step = 3;
                                            continue;
                                        }
                                        if ((id & 0x100000) == 0) {
                                            if ((id & 0x200) == 0) {
                                                id &= 0xddc9834a;
                                                step = 1;
                                                continue;
                                            }
                                            if ((id & 0x200) == 0) {
                                                id &= 0x3003a3e4;
                                                step = 0;
                                                continue;
                                            }
                                            if ((id & 0x20) == 0) {
                                                id &= 0xf4136747;
                                                if (SplineInterpolator.mode == Phase.NONE || index != 0) {
                                                    step = 6;
                                                    continue;
                                                }
                                                step = 7;
                                                continue;
                                            }
                                            continue dispatch;
                                        }
                                        step = 2;
                                        continue;
                                    // Step 6: the bit tests lead to the applyRange call.
                                    // Afterwards, the code following the switch makes the next
                                    // segment start at to + 1, directly through the default step
                                    // for NONE, and for PARTIAL with index 1 through the default
                                    // step as well.
                                    case 6:
                                        if ((id & 0x10000) == 0) {
                                            id &= 0xd5d97897;
                                            step = 8;
                                            continue;
                                        }
                                        if ((id & 0x2000000) != 0) {
                                            id &= 0x8172c276;
                                            step = 7;
                                            continue;
                                        }
                                        if ((id & 1) == 0) {
                                            id &= 0x41beb2cb;
                                            step = 5;
                                            continue;
                                        }
                                        if ((id & 0x200) != 0) {
                                            if ((id & 0x400000) != 0) {
                                                id &= 0xa4337101;
                                                step = 3;
                                                continue;
                                            }
                                            if ((id & 0x2000) == 0) {
                                                id &= 0x4093d290;
                                                step = 2;
                                                continue;
                                            }
                                            if ((id & 0x400000) != 0) {
                                                id &= 0x67ddb261;
                                                step = 1;
                                                continue;
                                            }
                                            if ((id & 0x80) != 0) {
                                                id &= 0x9c3b3483;
                                                step = 0;
                                                continue;
                                            }
                                            if ((id & 0x1000000) != 0) {
                                                id &= 0xaf0fbfe;
                                                continue dispatch;
                                            }
                                            id &= 0x41177af;
                                            // Hands the chosen value and the range [from, to] to
                                            // the task that was passed in.
                                            SplineInterpolator.applyRange(task,
                                                    value, from, to);
                                            // Leaves the switch, not the state loop; the code
                                            // after the switch picks nextFrom.
                                            break;
                                        }
                                        step = 4;
                                        continue;
                                    // Step 7 is reached only for modes other than NONE with index
                                    // 0. It sends value to the current render task with a second
                                    // argument of 0.0, and the walk then advances by a single
                                    // entry, not past to.
                                    case 7:
                                        if ((id & 0x200) == 0) {
                                            id &= 0x34a4c65e;
                                            step = 8;
                                            continue;
                                        }
                                        if ((id & 0x10000000) == 0) {
                                            if ((id & 0x200) == 0) {
                                                id &= 0x59a09fe5;
                                                step = 5;
                                                continue;
                                            }
                                            if ((id & 0x200) != 0) {
                                                if ((id & 0x10000000) != 0) {
                                                    id &= 0x5da70e50;
                                                    step = 3;
                                                    continue;
                                                }
                                                if ((id & 0x100) == 0) {
                                                    id &= 0x707e0684;
                                                    step = 2;
                                                    continue;
                                                }
                                                if ((id & 0x10000) == 0) {
                                                    id &= 0x8ac50530;
                                                    step = 1;
                                                    continue;
                                                }
                                                if ((id & 0x800000) != 0) {
                                                    id &= 0xb15a0f5c;
                                                    step = 0;
                                                    continue;
                                                }
                                                if ((id & 0x400) != 0) {
                                                    id &= 0x74fde78f;
                                                    // Unlike applyRange, this call targets
                                                    // RenderTask.current(), not the task argument.
                                                    SplineInterpolator.applyLevel(RenderTask.current(),
                                                            value, 0.0);
                                                    break;
                                                }
                                                continue dispatch;
                                            }
                                            step = 4;
                                            continue;
                                        }
                                        step = 6;
                                        continue;
                                    // Default step: id's bits lead to the branch that sets
                                    // nextFrom to the entry after to, the added constant
                                    // evaluating to 1, and leaves the state loop.
                                    default:
                                        if ((id & 0x10000000) != 0) {
                                            id &= 0xe0de142d;
                                            step = 7;
                                            continue;
                                        }
                                        if ((id & 0x200) != 0) {
                                            if ((id & 0x4000000) == 0) {
                                                if ((id & 0x10000000) != 0) {
                                                    id &= 0x4481e028;
                                                    step = 4;
                                                    continue;
                                                }
                                                if ((id & 4) == 0) {
                                                    id &= 0x50d8898b;
                                                    step = 3;
                                                    continue;
                                                }
                                                if ((id & 0x2000000) == 0) {
                                                    if ((id & 0x10000000) == 0) {
                                                        if ((id & 0x1000000) != 0) {
                                                            id &= 0x560745b3;
                                                            step = 0;
                                                            continue;
                                                        }
                                                        if ((id & 0x200000) != 0) {
                                                            id &= 0xfd342dd6;
                                                            continue dispatch;
                                                        }
                                                        id &= 0x8b3d77e7;
                                                        nextFrom = to + (0x203 & 0x4b9);
                                                        break states;
                                                    }
                                                    step = 1;
                                                    continue;
                                                }
                                                step = 2;
                                                continue;
                                            }
                                            step = 5;
                                            continue;
                                        }
                                        step = 6;
                                        continue;
                                }
                                // Common exit of the switch for steps 0, 6 and 7; in NONE mode it
                                // always ends through the default step, with nextFrom = to + 1.
                                if (SplineInterpolator.mode == Phase.NONE) {
                                    step = 8;
                                    continue;
                                }
                                // For other modes the segment start advances by one. index 0, from
                                // step 0 or 7, keeps that; index 1 from step 3 goes on to the
                                // default step, which replaces it with to + 1.
                                nextFrom = from + 1;
                                if (index == 0) {
                                    break;
                                }
                                step = 8;
                            }
                            // The mask keeps id at 0x00016707; from then takes the start chosen
                            // for the next segment.
                            id &= 0xf1dbe7c7;
                            from = nextFrom;
                            // 5 & 1 is 1, so another segment runs only while from is at most limit
                            // - 1. E.g. with limit 4 and NONE segments of three entries, from goes
                            // 0 then 3; the segment [3, 5] runs past limit, so step 0 applies
                            // nothing, from becomes 6 and the call ends.
                            if (nextFrom <= limit - (5 & 1)) {
                                break;
                            }
                            // No segment is left, so done is set and the outer loop returns
                            // through its bit-1 test.
                            done = 1;
                            continue outer;
                        }
                    }
                }
            }
        }
    }
}
