/*
 * Filters a float buffer in place, chunk by chunk, using the filter a SampleBuffer supplies, and
 * separately walks the shared TableLookup.values table in spans, reporting each span to
 * SplineInterpolator. The constructor stores all copy settings in final fields, so run needs no
 * further setup before it is called. run reads and writes the same array, visiting rows and
 * columns from the highest index down. process reads only static state from SplineInterpolator,
 * TableLookup and RenderTask, plus the task it is given. It uses the instance itself only when the
 * tolerance is exactly zero, passing it to SplineInterpolator.reportCopier.
 */
package app.layout;

import core.shared.util.Profiler;
import core.shared.util.modes.Mode;
import core.shared.util.modes.Phase;
import core.shared.util.math.MathUtil;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app.curve17.SampleBuffer;

/**
 * Holds one unit of copy-and-filter work over a shared float buffer: the rows to cover, the
 * strides that place source and destination chunks, and the flag passed to the filter. Each
 * instance field is final and is assigned once in the constructor.
 */
public class ChunkCopier implements Runnable {

    private static String[] labels;
    /**
     * Size of the scratch chunk that each run call allocates, and the number of floats written
     * back per column. The reader's row size must not exceed it, or the copy into the chunk throws
     * IndexOutOfBoundsException.
     */
    public final int length;
    /**
     * Highest row processed; run counts rows downward starting here.
     */
    public final int startIndex;
    /**
     * Lowest row processed, inclusive. If it is above startIndex, run copies nothing.
     */
    public final int endIndex;
    /**
     * Destination offset per row: a row's write base is the row number times this value.
     */
    public final int outStride;
    /**
     * Source of every chunk and also the target it is written back to, so reads and writes share
     * one array.
     */
    public final float[] buffer;
    /**
     * Passed unchanged as the second argument of the filter's apply for every chunk.
     */
    public final boolean enabled;
    /**
     * Destination offset per column, added to the row's write base as column times this value. It
     * positions writes only; reads use the reader's column stride.
     */
    public final int srcStride;
    /**
     * Supplies the source layout (row stride, column stride, getRowCount, row size) and the
     * filter, all read through SampleBuffer's static getters inside run.
     */
    public final SampleBuffer reader;

    static {
        while (true) {
            if (14 != 0) {
                if (2 == 0) {
                    outer:
                    while (true) {
                        System.out.println("#0");
                        if (2 != 0) {
                            middle:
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
                                                continue middle;
                                            }
                                            while (true) {
                                                System.out.println("#4");
                                                if (2 != 0) {
                                                    System.out.println("#5");
                                                    if (2 != 0) {
                                                        break outer;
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
     * Stores the arguments into the final fields without checking them. The parameter order
     * differs from the field order: sampleBuffer becomes reader, len becomes length, start and end
     * become startIndex and endIndex, outputStride becomes outStride, data becomes buffer, active
     * becomes enabled and inputStride becomes srcStride.
     */
    public ChunkCopier(SampleBuffer sampleBuffer, int len, int start, int end, int outputStride, float[] data, boolean active, int inputStride) {
        while (true) {
            if (14 != 0) {
                if (2 == 0) {
                    outer:
                    while (true) {
                        System.out.println("#0");
                        if (2 != 0) {
                            middle:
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
                                                continue middle;
                                            }
                                            while (true) {
                                                System.out.println("#4");
                                                if (2 != 0) {
                                                    System.out.println("#5");
                                                    if (2 != 0) {
                                                        break outer;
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
                this.reader = sampleBuffer;
                this.length = len;
                this.startIndex = start;
                this.endIndex = end;
                this.outStride = outputStride;
                this.buffer = data;
                this.enabled = active;
                this.srcStride = inputStride;
                return;
            }
        }
    }

    // Runs rows startIndex down to endIndex through the reader's filter, writing each chunk back into buffer.
    @Override
    public void run() {
        while (true) {
            if (14 != 0) {
                if (2 == 0) {
                    outer:
                    while (true) {
                        System.out.println("#0");
                        if (2 != 0) {
                            middle:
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
                                                continue middle;
                                            }
                                            while (true) {
                                                System.out.println("#4");
                                                if (2 != 0) {
                                                    System.out.println("#5");
                                                    if (2 != 0) {
                                                        break outer;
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
                // state starts as 0x88aa209f, and the masks applied in the loop bring it to
                // 0x082a209b and keep it there. Its low 31 bits are therefore never zero, so each
                // pass tests the row. Bit 0x20000000 is clear, so once the row test fails the
                // method returns.
                int state = (0x8daaa9df & 0x88af229f);
                // Allocated once per call and reused for every column, so each chunk overwrites
                // the previous one from index 0. Because it is local, separate calls do not share
                // it.
                float[] chunk = new float[this.length];
                // Rows are visited from startIndex downward. For example, startIndex 3 with
                // endIndex 1 visits rows 3, 2 and 1. startIndex 0 with endIndex 1 visits none, and
                // the method returns at once.
                int row = this.startIndex;
                loop:
                while (true) {
                    if ((state & 0x7fffffff) != 0) {
                        state = (state & 0x7bff6f9b);
                        // This test is the loop condition. Decrementing the row at the end of the
                        // body and re-testing here makes endIndex inclusive; once the row falls
                        // below it, control drops to the bit test that returns.
                        if (row >= this.endIndex) {
                            // The source base uses the reader's row stride and the destination
                            // base uses outStride, so the two layouts can differ. For example, row
                            // 2 with a row stride of 10 gives source base 20, and an outStride of
                            // 16 gives destination base 32.
                            int srcBase = row * SampleBuffer.getRowStride(this.reader);
                            int dstBase = row * this.outStride;
                            // Columns run from the reader's getRowCount value minus one (0x1602 ^
                            // 0x1603 is 1) down to 0. A value of 0 skips the row's copies
                            // entirely.
                            int col = SampleBuffer.getRowCount(this.reader) - (0x1602 ^ 0x1603);
                            // Reads and writes hit the same buffer, so visiting rows and then
                            // columns from the high end fixes which source entries are read before
                            // any write can overlap them. Changing this order can change the
                            // result whenever the source and destination regions overlap.
                            while (true) {
                                state = (state & 0x3e2feddb);
                                if (col < 0) {
                                    break;
                                }
                                // Copies getRowSize floats from this column's source offset into
                                // the chunk, starting at index 0 (~0x5fed & 0x4ee9 is 0).
                                // Continuing the example, column 3 with a column stride of 2 reads
                                // from index 20 + 6 = 26.
                                System.arraycopy(this.buffer, srcBase + (col * SampleBuffer.getColumnStride(this.reader)), chunk, (~0x5fed & 0x4ee9), SampleBuffer.getRowSize(this.reader));
                                // The filter receives the chunk and the enabled flag. Whatever it
                                // leaves in the chunk is what the next copy writes back.
                                SampleBuffer.getFilter(this.reader).apply(chunk, this.enabled);
                                // Writes length floats from chunk index 0 (~0x2781 & 0x2780 is 0)
                                // to column times srcStride past the row's write base; column 3
                                // with srcStride 4 lands at 32 + 12 = 44. When length exceeds the
                                // row size, the tail written holds whatever the filter or an
                                // earlier column left there, or zeros on the first column copied.
                                System.arraycopy(chunk, (~0x2781 & 0x2780), this.buffer, dstBase + (col * this.srcStride), this.length);
                                col--;
                            }
                            state = (state & 0x7c3f2bdf);
                            // Moving to the next lower row and jumping back to the top re-runs the
                            // endIndex test. The state masks around this step leave state at
                            // 0x082a209b.
                            row--;
                            continue loop;
                        }
                    }
                    // Reached only after the row test fails. Bit 0x20000000 is clear in the
                    // settled state, so this always returns.
                    if ((state & 0x20000000) == 0) {
                        return;
                    }
                }
            }
        }
    }

    // Scans TableLookup.values from the cursor and reports each span to SplineInterpolator.
    public void process(RenderTask task, CurveFitter2 fitter) {
        while (true) {
            if (14 != 0) {
                if (2 == 0) {
                    outer:
                    while (true) {
                        System.out.println("#0");
                        if (2 != 0) {
                            middle:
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
                                                continue middle;
                                            }
                                            while (true) {
                                                System.out.println("#4");
                                                if (2 != 0) {
                                                    System.out.println("#5");
                                                    if (2 != 0) {
                                                        break outer;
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
                // state starts as 0x4416d7d1. Bit 0x40 stays set throughout, so whenever finished
                // becomes 1 the control loop returns instead of resetting. After the setup mask,
                // state is 0x4416c4c1, and the first span handled lowers it to 0x4406c4c1, where
                // it stays. Each bit test below is decided by these values, so every case takes
                // one fixed route through the labels.
                int state = (0x4416d7d9 & ~0x2828);
                int finished;
                // A tolerance of exactly 0.0 passes this copier and the task to
                // SplineInterpolator.reportCopier, and the call ends without scanning. Any other
                // value, including a negative one, starts the scan.
                if (SplineInterpolator.tolerance != 0.0d) {
                    finished = 0;
                } else {
                    SplineInterpolator.reportCopier(this, task);
                    finished = 1;
                }
                control:
                while (true) {
                    // finished is 1 after reportCopier, or once the cursor passes limit minus one.
                    // Because bit 0x40 is set in state, this branch returns rather than taking the
                    // reset path.
                    if (finished != 0) {
                        if ((state & 0x40) == 0) {
                            state = (state & 0xfd80a9de);
                            finished = 0;
                            continue;
                        }
                        return;
                    }
                    // Bit 0x20 is clear in the starting state, so the scan setup runs on the first
                    // pass.
                    if ((state & 0x20) == 0) {
                        state = (state & 0xd797e4cf);
                        // The cursor starts at index 0 (~0x1114 & 0x1114 is 0).
                        int cursor = (~0x1114 & 0x1114);
                        // limit bounds the scan: a span ending at or past it is not reported, and
                        // the walk stops once the cursor exceeds limit minus one. With a limit of
                        // 0 or less, the first span already reaches it, nothing is reported, and
                        // the call returns after one pass.
                        int limit = RenderTask.getBufferLimit();
                        // target is the first table entry (~0x67f9 & 0x6251 is 0) and stays fixed
                        // for the whole scan. Under an active mode, every span is measured against
                        // it.
                        double target = TableLookup.values[~0x67f9 & 0x6251];
                        Profiler.begin();
                        // Handles one span per pass: work out where it ends, choose the value to
                        // report, report it, then move the cursor.
                        while (true) {
                            double start = 0.0d;
                            int dx;
                            int end = 0;
                            double valueA;
                            // With a mode other than Phase.NONE, the span grows from the cursor
                            // while the next entry is below target. start sits tolerance
                            // thousandths below target; for example, target 5.0 and tolerance 1000
                            // give start 4.0. Both masks applied in this branch leave state
                            // unchanged.
                            if (SplineInterpolator.mode != Phase.NONE) {
                                state = (state & 0x66defccf);
                                start = target - (SplineInterpolator.tolerance * 0.001d);
                                dx = cursor;
                                while (true) {
                                    // Both 0x28 ^ 0x29 and 0x3089 & 0x541 evaluate to 1. dx stops
                                    // at limit minus one, so the look-ahead values[dx + 1] stays
                                    // below limit. Example: with values 5, 3, 4, 6, 2 and cursor
                                    // 0, dx moves past 3 and 4 and stops at index 2, because 6 is
                                    // not below 5.
                                    if (dx >= limit - (0x28 ^ 0x29)) {
                                        break;
                                    } else if (!(TableLookup.values[dx + (0x3089 & 0x541)] < target)) {
                                        break;
                                    } else {
                                        dx++;
                                    }
                                }
                                state = (state & 0xcfd6fef1);
                                // In this mode valueA starts as target, not as the entry at the
                                // cursor, so Mode.FIRST reports target for every span.
                                valueA = target;
                                end = dx;
                            } else {
                                // Under Phase.NONE the span has a fixed width of
                                // max(MathUtil.round(tolerance), 1) entries, so end is the cursor
                                // plus that width minus one (0xffff8160 ^ 0xffff8161 is 1). If a
                                // tolerance of 3.0 rounds to 3, cursor 0 gives end 2. A tolerance
                                // that rounds below one still gives width 1, so end equals the
                                // cursor.
                                dx = (Math.max(MathUtil.round(SplineInterpolator.tolerance), 1) + cursor) - (0xffff8160 ^ 0xffff8161);
                                // valueA is the entry at the span's first index. start is the
                                // entry at its last index when that index is below limit;
                                // otherwise start stays 0.0, and the dispatch below then skips the
                                // span without reporting it.
                                valueA = TableLookup.values[cursor];
                                end = dx;
                                if (dx < limit) {
                                    start = TableLookup.values[dx];
                                }
                            }
                            dispatch:
                            while (true) {
                                int labelIndex;
                                // With state at 0x4416c4c1 or 0x4406c4c1, bits 0x8000, 0x40000000,
                                // 0x40 and 0x20000 are set and bits 0x800000 and 0x10000 are
                                // clear, so only the innermost choice matters. An end at or past
                                // limit picks label 0; otherwise a kind other than Mode.FIRST
                                // picks label 1, and Mode.FIRST picks label 3.
                                if ((state & 0x8000) != 0) {
                                    if ((state & 0x800000) != 0) {
                                        state = (state & 0xfdc6f2a2);
                                        labelIndex = 7;
                                    } else if ((state & 0x8000) != 0) {
                                        if ((state & 0x800000) != 0) {
                                            state = (state & 0x3fb12cb4);
                                            labelIndex = 5;
                                        } else if ((state & 0x7fffffff) == 0) {
                                            state = (state & 0x9ceb2c49);
                                            labelIndex = 4;
                                        } else if ((state & 0x40000000) != 0) {
                                            if ((state & 0x10000) == 0) {
                                                if ((state & 0x40) != 0) {
                                                    if ((state & 0x20000) != 0) {
                                                        state = (state & 0xf457ede7);
                                                        // A span whose end reaches limit is never reported.
                                                        // Under Phase.NONE this drops a short trailing span:
                                                        // with limit 5 and width 3, entries 0 to 2 are
                                                        // reported and the span starting at 3 is dropped.
                                                        if (end >= limit) {
                                                            labelIndex = 0;
                                                        } else if (SplineInterpolator.kind != Mode.FIRST) {
                                                            labelIndex = 1;
                                                        } else {
                                                            labelIndex = 3;
                                                        }
                                                    } else {
                                                        labelIndex = 0;
                                                    }
                                                } else {
                                                    labelIndex = 1;
                                                }
                                            } else {
                                                labelIndex = 2;
                                            }
                                        } else {
                                            labelIndex = 3;
                                        }
                                    } else {
                                        labelIndex = 6;
                                    }
                                } else {
                                    labelIndex = 8;
                                }
                                // Set only by the fallback label or by the active-mode exit after
                                // the switch, and then copied into the cursor.
                                int nextCursor;
                                states:
                                while (true) {
                                    // Each label tests state bits before acting. Given the two
                                    // settled state values, each label follows one fixed branch,
                                    // described at each case.
                                    switch (labelIndex) {
                                        // Label 0 handles a span ending at or past limit. Under
                                        // either state value, the tests lead to clearing dx
                                        // (0x6055 & ~0x60dd is 0) and leaving the switch without
                                        // reporting. Bit 0x100000 is cleared from state here.
                                        case 0:
                                            if ((state & 0x800000) != 0) {
                                                state = (state & 0xfab2fffb);
                                                labelIndex = 8;
                                                continue;
                                            }
                                            if ((state & 0x4000000) != 0) {
                                                if ((state & 0x20) != 0) {
                                                    state = (state & 0x262a9897);
                                                    labelIndex = 6;
                                                    continue;
                                                }
                                                if ((state & 0x40) != 0) {
                                                    if ((state & 0x20000000) == 0) {
                                                        if ((state & 0x8000) == 0) {
                                                            state = (state & 0x73c3ae63);
                                                            labelIndex = 3;
                                                            continue;
                                                        }
                                                        if ((state & 0x20) == 0) {
                                                            if ((state & 0x1) == 0) {
                                                                state = (state & 0x70d961f3);
                                                                labelIndex = 1;
                                                                continue;
                                                            }
                                                            if ((state & 0x800000) != 0) {
                                                                state = (state & 0x6a17f1ed);
                                                                continue dispatch;
                                                            }
                                                            state = (state & 0x4f87ddf5);
                                                            dx = (0x6055 & ~0x60dd);
                                                            break;
                                                        }
                                                        labelIndex = 2;
                                                        continue;
                                                    }
                                                    labelIndex = 4;
                                                    continue;
                                                }
                                                labelIndex = 5;
                                                continue;
                                            }
                                            labelIndex = 7;
                                            continue;
                                        // Label 1 handles kinds other than Mode.FIRST. The state
                                        // tests lead to the kind check: Mode.OCEAN_FLOOR replaces
                                        // valueA with start and goes to label 3, and any other
                                        // kind goes to label 2 to average. Bit 0x100000 is cleared
                                        // here too.
                                        case 1:
                                            if ((state & 0x4000000) == 0) {
                                                state = (state & 0xe6ba8e3c);
                                                labelIndex = 8;
                                                continue;
                                            }
                                            if ((state & 0x10000) != 0) {
                                                state = (state & 0xd2df8f67);
                                                labelIndex = 7;
                                                continue;
                                            }
                                            if ((state & 0x4) != 0) {
                                                state = (state & 0x91a4cadc);
                                                labelIndex = 6;
                                                continue;
                                            }
                                            if ((state & 0x400000) != 0) {
                                                state = (state & 0x643ba305);
                                                labelIndex = 5;
                                                continue;
                                            }
                                            if ((state & 0x40000000) == 0) {
                                                state = (state & 0x4665b381);
                                                labelIndex = 4;
                                                continue;
                                            }
                                            if ((state & 0x80) != 0) {
                                                if ((state & 0x4000000) == 0) {
                                                    state = (state & 0x33ac9067);
                                                    labelIndex = 2;
                                                    continue;
                                                }
                                                if ((state & 0x4) != 0) {
                                                    state = (state & 0x14cf0c07);
                                                    labelIndex = 0;
                                                    continue;
                                                }
                                                if ((state & 0x400000) != 0) {
                                                    state = (state & 0xec94c1ea);
                                                    continue dispatch;
                                                }
                                                state = (state & 0xd706d7d7);
                                                if (SplineInterpolator.kind != Mode.OCEAN_FLOOR) {
                                                    labelIndex = 2;
                                                    continue;
                                                }
                                                valueA = start;
                                                labelIndex = 3;
                                                continue;
                                            }
                                            labelIndex = 3;
                                            continue;
                                        // Label 2 replaces valueA with the midpoint of start and
                                        // valueA, then goes to label 3. Under an active mode,
                                        // target 5.0 and tolerance 1000 give start 4.0 and valueA
                                        // 4.5. Under Phase.NONE, entries of 2.0 and 6.0 at the two
                                        // span ends give 4.0.
                                        case 2:
                                            if ((state & 0x40000000) == 0) {
                                                state = (state & 0x3ba6110c);
                                                labelIndex = 8;
                                                continue;
                                            }
                                            if ((state & 0x20000000) == 0) {
                                                if ((state & 0x20000000) == 0) {
                                                    if ((state & 0x80) != 0) {
                                                        if ((state & 0x1) == 0) {
                                                            state = (state & 0x53e0c24);
                                                            labelIndex = 4;
                                                            continue;
                                                        }
                                                        if ((state & 0x40) != 0) {
                                                            if ((state & 0x10000) == 0) {
                                                                if ((state & 0x40) == 0) {
                                                                    state = (state & 0x9aced764);
                                                                    labelIndex = 0;
                                                                    continue;
                                                                }
                                                                if ((state & 0x4000) != 0) {
                                                                    state = (state & 0xfea6f7f5);
                                                                    valueA = 0.5d * (start + valueA);
                                                                    labelIndex = 3;
                                                                    continue;
                                                                }
                                                                continue dispatch;
                                                            }
                                                            labelIndex = 1;
                                                            continue;
                                                        }
                                                        labelIndex = 3;
                                                        continue;
                                                    }
                                                    labelIndex = 5;
                                                    continue;
                                                }
                                                labelIndex = 6;
                                                continue;
                                            }
                                            labelIndex = 7;
                                            continue;
                                        // From here on, dx is a flag rather than a table index.
                                        // Label 3 sets it to 1 (0x2010 ^ 0x2011) and goes straight
                                        // to label 5 when the mode is Phase.PARTIAL and the entry
                                        // at the cursor is below target. Otherwise it goes to
                                        // label 4, which sets the flag to 0.
                                        case 3:
                                            if ((state & 0x200000) == 0) {
                                                if ((state & 0x8000) == 0) {
                                                    state = (state & 0xbd7fa20e);
                                                    labelIndex = 7;
                                                    continue;
                                                }
                                                if ((state & 0x40000) == 0) {
                                                    state = (state & 0x870ed8c3);
                                                    labelIndex = 6;
                                                    continue;
                                                }
                                                if ((state & 0x80) == 0) {
                                                    state = (state & 0xc2167823);
                                                    labelIndex = 5;
                                                    continue;
                                                }
                                                if ((state & 0x4000) != 0) {
                                                    if ((state & 0x800000) == 0) {
                                                        if ((state & 0x1) != 0) {
                                                            if ((state & 0x200000) == 0) {
                                                                if ((state & 0x800000) == 0) {
                                                                    state = (state & 0xc7c6cdf7);
                                                                    if (SplineInterpolator.mode != Phase.PARTIAL
                                                                            || !(TableLookup.values[cursor] < target)) {
                                                                        labelIndex = 4;
                                                                        continue;
                                                                    }
                                                                    dx = (0x2010 ^ 0x2011);
                                                                    labelIndex = 5;
                                                                    continue;
                                                                }
                                                                continue dispatch;
                                                            }
                                                            labelIndex = 0;
                                                            continue;
                                                        }
                                                        labelIndex = 1;
                                                        continue;
                                                    }
                                                    labelIndex = 2;
                                                    continue;
                                                }
                                                labelIndex = 4;
                                                continue;
                                            }
                                            labelIndex = 8;
                                            continue;
                                        // Label 4 clears the flag (~0x5ad0 & 0x5ad0 is 0) and goes
                                        // to label 5.
                                        case 4:
                                            if ((state & 0x1) == 0) {
                                                state = (state & 0x755dfa95);
                                                labelIndex = 8;
                                                continue;
                                            }
                                            if ((state & 0x400000) == 0) {
                                                if ((state & 0x20000) == 0) {
                                                    state = (state & 0x265f31d4);
                                                    labelIndex = 6;
                                                    continue;
                                                }
                                                if ((state & 0x400) != 0) {
                                                    if ((state & 0x40) == 0) {
                                                        state = (state & 0xdcff0b27);
                                                        labelIndex = 3;
                                                        continue;
                                                    }
                                                    if ((state & 0x8000) == 0) {
                                                        state = (state & 0x475ec419);
                                                        labelIndex = 2;
                                                        continue;
                                                    }
                                                    if ((state & 0x40) != 0) {
                                                        if ((state & 0x20) == 0) {
                                                            if ((state & 0x20000) != 0) {
                                                                state = (state & 0xf7d6f6d7);
                                                                dx = (~0x5ad0 & 0x5ad0);
                                                                labelIndex = 5;
                                                                continue;
                                                            }
                                                            continue dispatch;
                                                        }
                                                        labelIndex = 0;
                                                        continue;
                                                    }
                                                    labelIndex = 1;
                                                    continue;
                                                }
                                                labelIndex = 5;
                                                continue;
                                            }
                                            labelIndex = 7;
                                            continue;
                                        // Label 5 chooses the kind of report. Phase.NONE or a set
                                        // flag goes to label 6 for a report with span bounds. An
                                        // active mode with the flag clear goes to label 7 for a
                                        // single-value report.
                                        case 5:
                                            if ((state & 0x800000) != 0) {
                                                state = (state & 0x110d2116);
                                                labelIndex = 8;
                                                continue;
                                            }
                                            if ((state & 0x40) == 0) {
                                                state = (state & 0xfabf7054);
                                                labelIndex = 7;
                                                continue;
                                            }
                                            if ((state & 0x400) == 0) {
                                                state = (state & 0x19d6147a);
                                                labelIndex = 6;
                                                continue;
                                            }
                                            if ((state & 0x40000) == 0) {
                                                state = (state & 0x512c4ba9);
                                                labelIndex = 4;
                                                continue;
                                            }
                                            if ((state & 0x4) == 0) {
                                                if ((state & 0x7fffffff) == 0) {
                                                    state = (state & 0x4a843a66);
                                                    labelIndex = 2;
                                                    continue;
                                                }
                                                if ((state & 0x4000000) != 0) {
                                                    if ((state & 0x20000) == 0) {
                                                        state = (state & 0xafdea73c);
                                                        labelIndex = 0;
                                                        continue;
                                                    }
                                                    if ((state & 0x200000) != 0) {
                                                        state = (state & 0xf6ef5c2b);
                                                        continue dispatch;
                                                    }
                                                    state = (state & 0xde47e6ff);
                                                    if (SplineInterpolator.mode == Phase.NONE || dx != 0) {
                                                        labelIndex = 6;
                                                        continue;
                                                    }
                                                    labelIndex = 7;
                                                    continue;
                                                }
                                                labelIndex = 1;
                                                continue;
                                            }
                                            labelIndex = 3;
                                            continue;
                                        // Label 6 passes valueA and the span's first and last
                                        // index to SplineInterpolator.report, then leaves the
                                        // switch. Example under Phase.PARTIAL with Mode.FIRST:
                                        // using the table above with cursor 1, entry 3 is below 5
                                        // and the span ends at 2, so report receives 5.0, 1 and 2.
                                        case 6:
                                            if ((state & 0x400000) != 0) {
                                                state = (state & 0xce131013);
                                                labelIndex = 8;
                                                continue;
                                            }
                                            if ((state & 0x4000) != 0) {
                                                if ((state & 0x20000000) == 0) {
                                                    if ((state & 0x8000) != 0) {
                                                        if ((state & 0x20000) == 0) {
                                                            state = (state & 0xf72e7e48);
                                                            labelIndex = 3;
                                                            continue;
                                                        }
                                                        if ((state & 0x2) == 0) {
                                                            if ((state & 0x7fffffff) != 0) {
                                                                if ((state & 0x400000) == 0) {
                                                                    if ((state & 0x2) == 0) {
                                                                        state = (state & 0x45e6fddf);
                                                                        SplineInterpolator.report(task, valueA, cursor, end);
                                                                        break;
                                                                    }
                                                                    continue dispatch;
                                                                }
                                                                labelIndex = 0;
                                                                continue;
                                                            }
                                                            labelIndex = 1;
                                                            continue;
                                                        }
                                                        labelIndex = 2;
                                                        continue;
                                                    }
                                                    labelIndex = 4;
                                                    continue;
                                                }
                                                labelIndex = 5;
                                                continue;
                                            }
                                            labelIndex = 7;
                                            continue;
                                        // Label 7 passes valueA to SplineInterpolator.reportValue
                                        // together with RenderTask.isEnabled() and 0.0 instead of
                                        // the span bounds, then leaves the switch. Example: at
                                        // cursor 0 in the table above, entry 5 is not below 5, so
                                        // Mode.FIRST reports 5.0 here.
                                        case 7:
                                            if ((state & 0x2) == 0) {
                                                if ((state & 0x4) != 0) {
                                                    state = (state & 0xc89441e5);
                                                    labelIndex = 6;
                                                    continue;
                                                }
                                                if ((state & 0x7fffffff) != 0) {
                                                    if ((state & 0x4000000) != 0) {
                                                        if ((state & 0x40) != 0) {
                                                            if ((state & 0x4) != 0) {
                                                                state = (state & 0x932e5f60);
                                                                labelIndex = 2;
                                                                continue;
                                                            }
                                                            if ((state & 0x400000) != 0) {
                                                                state = (state & 0x24cb224c);
                                                                labelIndex = 1;
                                                                continue;
                                                            }
                                                            if ((state & 0x1) != 0) {
                                                                if ((state & 0x800000) == 0) {
                                                                    state = (state & 0xee37eef3);
                                                                    SplineInterpolator.reportValue(RenderTask.isEnabled(), valueA, 0.0d);
                                                                    break;
                                                                }
                                                                continue dispatch;
                                                            }
                                                            labelIndex = 0;
                                                            continue;
                                                        }
                                                        labelIndex = 3;
                                                        continue;
                                                    }
                                                    labelIndex = 4;
                                                    continue;
                                                }
                                                labelIndex = 5;
                                                continue;
                                            }
                                            labelIndex = 8;
                                            continue;
                                        // The fallback label, reached under Phase.NONE or when the
                                        // flag is set, continues the scan just past the span:
                                        // 0x400d & 0x5d1 is 1, so nextCursor is end plus one. The
                                        // state tests lead straight here because bit 0x40000 is
                                        // set and bits 0x2, 0x4, 0x400000 and 0x800000 are clear.
                                        default:
                                            if ((state & 0x2) != 0) {
                                                state = (state & 0xdeb2de32);
                                                labelIndex = 7;
                                                continue;
                                            }
                                            if ((state & 0x800000) == 0) {
                                                if ((state & 0x20000000) != 0) {
                                                    state = (state & 0x1944f8bf);
                                                    labelIndex = 5;
                                                    continue;
                                                }
                                                if ((state & 0x40000000) != 0) {
                                                    if ((state & 0x400000) != 0) {
                                                        state = (state & 0x71c78b31);
                                                        labelIndex = 3;
                                                        continue;
                                                    }
                                                    if ((state & 0x4) != 0) {
                                                        state = (state & 0x3419f7da);
                                                        labelIndex = 2;
                                                        continue;
                                                    }
                                                    if ((state & 0x8000) != 0) {
                                                        if ((state & 0x800000) != 0) {
                                                            state = (state & 0x6bc903ba);
                                                            labelIndex = 0;
                                                            continue;
                                                        }
                                                        if ((state & 0x40000) == 0) {
                                                            state = (state & 0xb7205a5c);
                                                            continue dispatch;
                                                        }
                                                        state = (state & 0x5cafc5cd);
                                                        nextCursor = end + (0x400d & 0x5d1);
                                                        break states;
                                                    }
                                                    labelIndex = 1;
                                                    continue;
                                                }
                                                labelIndex = 4;
                                                continue;
                                            }
                                            labelIndex = 6;
                                            continue;
                                    }
                                    // Under Phase.NONE every span, reported or not, hands off to
                                    // the fallback, so spans never overlap. A width of 3 from
                                    // cursor 0 covers entries 0 to 2, then 3 to 5.
                                    if (SplineInterpolator.mode == Phase.NONE) {
                                        labelIndex = 8;
                                        continue;
                                    }
                                    // Under an active mode the cursor moves on by one entry while
                                    // dx is 0. Otherwise the state machine is re-entered.
                                    nextCursor = cursor + 1;
                                    // A set flag takes the fallback instead, so a ranged report
                                    // under Phase.PARTIAL makes the cursor jump past the span.
                                    // Full trace of the example table with limit 5: cursor 0 gives
                                    // a single value, cursor 1 a range to 2, cursor 3 a single
                                    // value, and cursor 4 a range to 4; the cursor then becomes 5
                                    // and the scan ends.
                                    if (dx == 0) {
                                        break;
                                    }
                                    labelIndex = 8;
                                }
                                // This mask leaves 0x4406c4c1 unchanged, so the next span follows
                                // the same route.
                                state = (state & 0x7cc6efe7);
                                cursor = nextCursor;
                                // 0x4002 ^ 0x4003 is 1, so scanning continues while the new cursor
                                // is at most limit minus one. Past that, finished is set and the
                                // control loop returns.
                                if (nextCursor <= limit - (0x4002 ^ 0x4003)) {
                                    break;
                                }
                                finished = 1;
                                continue control;
                            }
                        }
                    }
                    finished = 1;
                }
            }
        }
    }
}
