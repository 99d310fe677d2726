/*
 * Moves interleaved pairs of values between two Buffer2 instances over a range of rows, and walks
 * TableLookup.values to hand values to SplineInterpolator. The constructor fixes the row range,
 * column count and both strides, and run() works from those fields and the two buffers alone.
 * process() works from static state instead: SplineInterpolator.offset, mode and kind,
 * TableLookup.values and RenderTask.count(). When offset is 0.0 it calls SplineInterpolator.create
 * once; otherwise it steps an index through the table and calls SplineInterpolator.apply or
 * applyConstant for each position. Both methods steer their loops with an int of flag bits whose
 * masks, traced from the starting values, always lead the same way.
 */
package app;

import lib.shared.core.Profiler;
import lib.shared.core.types.Mode;
import lib.shared.core.types.Phase;
import lib.shared.core.math.MathUtil;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve13.Buffer2;

import app.curve15.RenderTask;

import curve18.SampleBuffer2;

/**
 * All instance fields are final and set once in the constructor, so a worker's row range and
 * strides cannot change after it is built.
 */
public class ChunkWorker implements Runnable {

    private static String[] labels;
    /**
     * First row run() handles, inclusive; the row counter starts here.
     */
    public final long start;
    /**
     * Row bound, exclusive: run() stops once the row counter reaches it, and copies nothing if
     * start is already at or past end.
     */
    public final long end;
    /**
     * Number of pairs copied per row; zero or a negative value leaves every row untouched, because
     * the column loop ends on its first test.
     */
    public final long count;
    /**
     * Distance in output between the first elements of consecutive rows; row r is written from r *
     * stride onward, two elements per column, so two rows write overlapping indices only when
     * stride is below 2 * count.
     */
    public final long stride;
    /**
     * Destination buffer; run() writes it through set.
     */
    public final Buffer2 output;
    /**
     * Source buffer; run() reads it through get, taking for row r the pair at offset 2 * r inside
     * each column block.
     */
    public final Buffer2 input;
    /**
     * Distance in input between column blocks: column c of row r is read from c * innerStride + 2
     * * r and the index after it.
     */
    public final long innerStride;
    /**
     * Stored as given; process() passes the whole worker, this field included, to
     * SplineInterpolator.create.
     */
    public final SampleBuffer2 context;

    static {
        while (true) {
            if (14 != 0) {
                if (2 == 0) {
                    spinOuter: while (true) {
                        System.out.println("#0");
                        if (2 != 0) {
                            spinInner: while (true) {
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
                                                continue spinInner;
                                            }
                                            while (true) {
                                                System.out.println("#4");
                                                if (2 != 0) {
                                                    System.out.println("#5");
                                                    if (2 != 0) {
                                                        break spinOuter;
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
     * Stores its arguments with no checks, so a range with start >= end or a negative count is
     * accepted and simply makes run() copy nothing.
     */
    public ChunkWorker(SampleBuffer2 context, long start, long end, long count, long stride, Buffer2 output, Buffer2 input, long innerStride) {
        while (true) {
            if (14 != 0) {
                if (2 == 0) {
                    spinOuter: while (true) {
                        System.out.println("#0");
                        if (2 != 0) {
                            spinInner: while (true) {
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
                                                continue spinInner;
                                            }
                                            while (true) {
                                                System.out.println("#4");
                                                if (2 != 0) {
                                                    System.out.println("#5");
                                                    if (2 != 0) {
                                                        break spinOuter;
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
                // Every final field is assigned here, just before the return that leaves the
                // enclosing loop, as Java requires for final fields on each normal exit.
                this.context = context;
                this.start = start;
                this.end = end;
                this.count = count;
                this.stride = stride;
                this.output = output;
                this.input = input;
                this.innerStride = innerStride;
                return;
            }
        }
    }

    /**
     * Transposes pairs: for every row r in [start, end) and column c in [0, count), output at r *
     * stride + 2c and the next index receive input at c * innerStride + 2r and the next index.
     * Rows are visited in increasing order and columns in increasing order within a row.
     */
    @Override
    public void run() {
        while (true) {
            if (14 != 0) {
                if (2 == 0) {
                    spinOuter: while (true) {
                        System.out.println("#0");
                        if (2 != 0) {
                            spinInner: while (true) {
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
                                                continue spinInner;
                                            }
                                            while (true) {
                                                System.out.println("#4");
                                                if (2 != 0) {
                                                    System.out.println("#5");
                                                    if (2 != 0) {
                                                        break spinOuter;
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
                // the flag bits only steer the control flow; each row copies value pairs from input to output
                int flags = 0xe681ae9b & 0xc7fcfbba;
                // Row counter; it only grows, one step per finished row, so the row loop ends
                // after end - start rows when start < end.
                long row = this.start;
                rows: while (true) {
                    // The starting flags work out to 0xc680aa9a, with bit 0x40000000 set, and
                    // every later mask in this loop keeps that bit, so control goes to the else
                    // branch on every pass.
                    if ((flags & 0x40000000) == 0) {
                        flags &= 0x3a058745;
                    } else {
                        flags &= 0xc6d0eeab;
                        // When the row counter reaches end, no copying happens on this pass and
                        // the bit 0x8000 test below ends the method; with start >= end that
                        // happens on the first pass.
                        if (row < this.end) {
                            // Offset of this row's pair inside each input column block; for row 3
                            // it is 6, so indices 6 and 7 of each block are read.
                            long pairOffset = 2L * row;
                            // Column counter restarts at zero for every row.
                            long column = 0L;
                            while (true) {
                                flags &= 0x7de0aacf;
                                // A row is done after count columns; the row counter then advances
                                // and the labeled continue re-enters the row loop, skipping the
                                // exit test below for this pass.
                                if (column >= this.count) {
                                    flags &= 0xf6cefbb6;
                                    row += 1L;
                                    continue rows;
                                }
                                // Worked example: row 3, column 2, stride 10 and innerStride 8
                                // give target 3 * 10 + 4 = 34 and source 2 * 8 + 6 = 22, so input
                                // indices 22 and 23 go to output indices 34 and 35.
                                long target = row * this.stride + 2L * column;
                                // First element of the pair; the two writes keep the pair in the
                                // order it has in input.
                                this.output.set(target,
                                        this.input.get(column * this.innerStride + pairOffset));
                                // Second element, one index past both base positions.
                                this.output.set(target + 1L,
                                        this.input.get(column * this.innerStride + pairOffset + 1L));
                                // Next pair of the row: target moves by 2 in output while the
                                // source moves by innerStride in input.
                                column += 1L;
                            }
                        }
                    }
                    // Reached only after the row range is used up; bit 0x8000 stays set through
                    // every mask above, so the method returns here.
                    if ((flags & 0x8000) != 0) {
                        return;
                    }
                }
            }
        }
    }

    /**
     * With SplineInterpolator.offset at exactly 0.0 it calls SplineInterpolator.create(this, task)
     * and returns. Otherwise it walks positions of TableLookup.values from 0 while the position
     * stays at or below RenderTask.count() - 1. On each pass it builds a value from the table,
     * offset and kind, then calls SplineInterpolator.apply or applyConstant depending on mode, and
     * moves to index + 1 or found + 1.
     */
    public void process(RenderTask task, CurveFitter2 fitter) {
        while (true) {
            if (14 != 0) {
                if (2 == 0) {
                    spinOuter: while (true) {
                        System.out.println("#0");
                        if (2 != 0) {
                            spinInner: while (true) {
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
                                                continue spinInner;
                                            }
                                            while (true) {
                                                System.out.println("#4");
                                                if (2 != 0) {
                                                    System.out.println("#5");
                                                    if (2 != 0) {
                                                        break spinOuter;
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
                // the flag bits and step numbers only steer the control flow
                int flags = 0xf2e0e188 & 0xe8b63d2b;
                // Nonzero once the method should leave; it becomes 1 after create, or when the
                // index passes the end of the table range.
                int finished;
                // Only an offset of exactly 0.0 takes the create path; any other value, negative
                // ones included, starts the table walk.
                if (SplineInterpolator.offset != 0.0) {
                    finished = 0;
                } else {
                    // create receives this worker and the task; nothing else in the method runs on
                    // this path.
                    SplineInterpolator.create(this, task);
                    finished = 1;
                }
                // The starting flags work out to 0xe0a02108, with bit 0x20000000 set. Every mask
                // applied later keeps that bit, so whenever finished is nonzero the test below
                // returns at once instead of taking the reset branch.
                outer: while (true) {
                    if (finished != 0) {
                        if ((flags & 0x20000000) == 0) {
                            flags &= 0x6fdf6cfa;
                            finished = 0;
                            continue;
                        }
                        return;
                    }
                    // Bit value 8 is set in the starting flags, so a nonzero offset always leads
                    // into the walk below.
                    if ((flags & 8) != 0) {
                        flags &= 0x6cea3829;
                        // index works out to 0, since ~0x3b57 shares no set bits with 0x2b07; it
                        // is the table position handled on the current pass.
                        int index = ~0x3b57 & 0x2b07;
                        // Upper bound of the walk. A limit of 0 or below ends the method after one
                        // pass that calls neither apply nor applyConstant, because found is then
                        // at or past limit.
                        int limit = RenderTask.count();
                        // threshold is TableLookup.values[0], since ~0x4e26 & 0x4626 is 0; it
                        // stays fixed for the whole walk and is what every scan compares against.
                        double threshold = TableLookup.values[~0x4e26 & 0x4626];
                        // Called once per walk, before the first pass; the create path does not
                        // reach it.
                        Profiler.tick();
                        // One pass per index, left only through continue outer once index passes
                        // limit - 1. Each pass moves index forward by at least one (found is never
                        // below index), so the walk ends.
                        while (true) {
                            double next = 0.0;
                            int cursor;
                            double value;
                            int found;
                            // Outside NONE mode the pass scans forward for entries below
                            // threshold; in NONE mode it jumps ahead by the offset instead.
                            if (SplineInterpolator.mode != Phase.NONE) {
                                int pending = flags & 0xf1ba374d;
                                // next is threshold lowered by a thousandth of offset: threshold
                                // 5.0 and offset 2.0 give 4.998. It feeds the OCEAN_FLOOR choice
                                // and the averaging step below.
                                next = threshold - SplineInterpolator.offset * 0.001;
                                cursor = index;
                                // The scan starts at the current index and compares the entries
                                // after it, never the entry at index itself.
                                while (true) {
                                    // Both small constants here work out to 1, so cursor advances
                                    // while cursor < limit - 1 and values[cursor + 1] < threshold.
                                    // With values 5, 3, 4, 6, threshold 5 and limit 4, starting at
                                    // 0 it passes 3 and 4 and stops at cursor 2, because 6 is not
                                    // below 5.
                                    if (cursor >= limit - (0x201 & 0x5457)
                                            || !(TableLookup.values[cursor + (0x4131 & 0x201)]
                                            < threshold)) {
                                        // found is the last position of the run of entries below
                                        // threshold that follows index, or index itself when the
                                        // next entry is not below it or index is already at limit
                                        // - 1.
                                        flags = pending & 0x25fdf9ab;
                                        // Outside NONE mode the base value is the threshold
                                        // itself, not a table entry.
                                        value = threshold;
                                        found = cursor;
                                        break;
                                    }
                                    cursor++;
                                }
                            } else {
                                // The subtracted constant is 1, so cursor is floor(offset) + index
                                // - 1, counting at least one entry. For example, an offset of 3.7
                                // at index 0 gives cursor 2.
                                cursor = Math.max(MathUtil.floor(SplineInterpolator.offset), 1) + index - (0x209 & 0x11a5);
                                // In NONE mode the base value is the entry at the current index.
                                double first = TableLookup.values[index];
                                value = first;
                                found = cursor;
                                // When the jump lands at or past limit, next keeps 0.0 and found
                                // stays at cursor; the selection below then ends the walk without
                                // applying anything.
                                if (cursor < limit) {
                                    // next is the entry the jump lands on; with offset 3.7 at
                                    // index 0 that is values[2].
                                    next = TableLookup.values[cursor];
                                    found = cursor;
                                    value = first;
                                }
                            }
                            select: while (true) {
                                int step;
                                if ((flags & 0x800000) != 0) {
                                    if ((flags & 0x20000) != 0) {
                                        flags &= 0x1c20ed;
                                        step = 7;
                                    } else if ((flags & 0x4000000) == 0) {
                                        if ((flags & 0x7fffffff) == 0) {
                                            flags &= 0xec9b279b;
                                            step = 5;
                                        } else if ((flags & 0x20000) != 0) {
                                            flags &= 0xdbb37e27;
                                            step = 4;
                                        } else if ((flags & 0x40) == 0) {
                                            if ((flags & 0x200000) == 0) {
                                                flags &= 0x584c07fa;
                                                step = 2;
                                            } else if ((flags & 0x200000) == 0) {
                                                flags &= 0x77d84efe;
                                                step = 1;
                                            } else if ((flags & 0x400) != 0) {
                                                flags &= 0xa90daa3a;
                                                step = 0;
                                            } else {
                                                flags &= 0x77aeeffa;
                                                // found at or past limit means no table position is
                                                // left; step 0 then ends the pass without calling
                                                // apply or applyConstant.
                                                if (found >= limit) {
                                                    step = 0;
                                                } else if (SplineInterpolator.kind != Mode.SURFACE) {
                                                    step = 1;
                                                } else {
                                                    // SURFACE keeps the base value unchanged and goes
                                                    // straight to the mode check in step 3.
                                                    step = 3;
                                                }
                                            }
                                        } else {
                                            step = 3;
                                        }
                                    } else {
                                        step = 6;
                                    }
                                } else {
                                    step = 8;
                                }
                                // Position for the following pass: set to found + 1 in the default
                                // case, or to index + 1 in the tail after the switch.
                                int nextIndex;
                                // Each case either sets step and repeats this loop, restarts the
                                // selection, or breaks out of the switch into the shared tail.
                                // Traced with the carried flags, step 1 leads to 2 or 3, step 2 to
                                // 3, step 3 to 4 or 5, step 4 to 5, step 5 to 6 or 7, and steps 6
                                // and 7 break out.
                                dispatch: while (true) {
                                    switch (step) {
                                        // Reached when found is at or past limit; with the carried
                                        // flags every test falls through to the end of this case,
                                        // which clears cursor and leaves the switch.
                                        case 0:
                                            if ((flags & 0x40) == 0) {
                                                if ((flags & 0x400) != 0) {
                                                    flags &= 0xc86e321;
                                                    step = 7;
                                                    continue;
                                                }
                                                if ((flags & 0x100000) == 0) {
                                                    if ((flags & 2) != 0) {
                                                        flags &= 0xb8fd183b;
                                                        step = 5;
                                                        continue;
                                                    }
                                                    if ((flags & 0x1000) == 0) {
                                                        if ((flags & 0x20) != 0) {
                                                            flags &= 0xb746b722;
                                                            step = 3;
                                                            continue;
                                                        }
                                                        if ((flags & 0x4000000) != 0) {
                                                            flags &= 0x7f79afd0;
                                                            step = 2;
                                                            continue;
                                                        }
                                                        if ((flags & 0x100000) == 0) {
                                                            if ((flags & 0x800) != 0) {
                                                                flags &= 0xe029783b;
                                                                continue select;
                                                            }
                                                            flags &= 0x73a5bb5a;
                                                            // A zero cursor makes the tail finish the pass with
                                                            // index + 1 outside NONE mode; in NONE mode the tail
                                                            // sends control to the default case, which uses
                                                            // found + 1.
                                                            cursor = 0x5c09 & ~0x5c09;
                                                            break;
                                                        }
                                                        step = 1;
                                                        continue;
                                                    }
                                                    step = 4;
                                                    continue;
                                                }
                                                step = 6;
                                                continue;
                                            }
                                            step = 8;
                                            continue;
                                        // Value adjustment for kinds other than SURFACE; with the
                                        // carried flags every test passes down to the kind check.
                                        case 1:
                                            if ((flags & 0x2000) != 0) {
                                                if ((flags & 0x1000) == 0) {
                                                    if ((flags & 0x100000) == 0) {
                                                        if ((flags & 0x1000000) == 0) {
                                                            if ((flags & 0x100000) == 0) {
                                                                if ((flags & 0x20) != 0) {
                                                                    flags &= 0x651bcf31;
                                                                    step = 3;
                                                                    continue;
                                                                }
                                                                if ((flags & 0x100000) == 0) {
                                                                    if ((flags & 0x100000) == 0) {
                                                                        if ((flags & 0x20) == 0) {
                                                                            flags &= 0xb0b929a9;
                                                                            // Kinds other than OCEAN_FLOOR go on to step 2,
                                                                            // which averages value with next.
                                                                            if (SplineInterpolator.kind != Mode.OCEAN_FLOOR) {
                                                                                step = 2;
                                                                                continue;
                                                                            }
                                                                            // OCEAN_FLOOR replaces the base value with next
                                                                            // outright: the landed-on entry in NONE mode,
                                                                            // otherwise threshold - offset * 0.001.
                                                                            value = next;
                                                                            step = 3;
                                                                            continue;
                                                                        }
                                                                        continue select;
                                                                    }
                                                                    step = 0;
                                                                    continue;
                                                                }
                                                                step = 2;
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
                                                step = 7;
                                                continue;
                                            }
                                            step = 8;
                                            continue;
                                        // Averaging step; with the carried flags it is entered
                                        // only from step 1 and always reaches the assignment
                                        // below.
                                        case 2:
                                            if ((flags & 0x20000) == 0) {
                                                if ((flags & 0x1000000) == 0) {
                                                    if ((flags & 0x40000) == 0) {
                                                        if ((flags & 0x4000000) == 0) {
                                                            if ((flags & 8) == 0) {
                                                                flags &= 0xfe594f47;
                                                                step = 4;
                                                                continue;
                                                            }
                                                            if ((flags & 0x400) == 0) {
                                                                if ((flags & 0x800000) == 0) {
                                                                    flags &= 0x779f07d4;
                                                                    step = 1;
                                                                    continue;
                                                                }
                                                                if ((flags & 0x400) != 0) {
                                                                    flags &= 0x50df323b;
                                                                    step = 0;
                                                                    continue;
                                                                }
                                                                if ((flags & 0x40000) != 0) {
                                                                    flags &= 0xfa781fab;
                                                                    continue select;
                                                                }
                                                                flags &= 0x74bf6b5e;
                                                                // Midpoint of next and the base value: in NONE mode
                                                                // with 2.0 at index and 6.0 at the jump target this
                                                                // gives 4.0; outside NONE with threshold 5.0 and
                                                                // offset 2.0 it gives 0.5 * (4.998 + 5.0) = 4.999.
                                                                value = 0.5 * (next + value);
                                                                step = 3;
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
                                                step = 7;
                                                continue;
                                            }
                                            step = 8;
                                            continue;
                                        // Decides which call receives the value; with the carried
                                        // flags control reaches the mode test below.
                                        case 3:
                                            if ((flags & 0x20000) != 0) {
                                                flags &= 0x21f24a6c;
                                                step = 8;
                                                continue;
                                            }
                                            if ((flags & 0x8000000) != 0) {
                                                flags &= 0x6bb427cc;
                                                step = 7;
                                                continue;
                                            }
                                            if ((flags & 8) != 0) {
                                                if ((flags & 0x8000000) == 0) {
                                                    if ((flags & 0x1000000) != 0) {
                                                        flags &= 0x3d8a6e80;
                                                        step = 4;
                                                        continue;
                                                    }
                                                    if ((flags & 0x7fffffff) != 0) {
                                                        if ((flags & 0x20000) == 0) {
                                                            if ((flags & 0x40) == 0) {
                                                                if ((flags & 0x100000) == 0) {
                                                                    flags &= 0xacfc64d9;
                                                                    // Only PARTIAL mode with the entry at index below
                                                                    // threshold goes on with cursor 1; every other case,
                                                                    // NONE included, goes to step 4, which clears
                                                                    // cursor.
                                                                    if (SplineInterpolator.mode != Phase.PARTIAL
                                                                            || !(TableLookup.values[index]
                                                                            < threshold)) {
                                                                        step = 4;
                                                                        continue;
                                                                    }
                                                                    // The constant works out to 1; a nonzero cursor
                                                                    // later routes step 5 to apply and makes the tail
                                                                    // move on to found + 1.
                                                                    cursor = 0x20b3 & 0x805;
                                                                    step = 5;
                                                                    continue;
                                                                }
                                                                continue select;
                                                            }
                                                            step = 0;
                                                            continue;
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
                                        // With the carried flags this case always reaches the
                                        // assignment that clears cursor.
                                        case 4:
                                            if ((flags & 0x200000) != 0) {
                                                if ((flags & 0x2000) == 0) {
                                                    flags &= 0x78b155ed;
                                                    step = 7;
                                                    continue;
                                                }
                                                if ((flags & 0x8000000) == 0) {
                                                    if ((flags & 0x7fffffff) != 0) {
                                                        if ((flags & 0x20) != 0) {
                                                            flags &= 0x33c671e7;
                                                            step = 3;
                                                            continue;
                                                        }
                                                        if ((flags & 2) == 0) {
                                                            if ((flags & 0x2000) == 0) {
                                                                flags &= 0x4f6df280;
                                                                step = 1;
                                                                continue;
                                                            }
                                                            if ((flags & 0x1000000) != 0) {
                                                                flags &= 0xe905fa02;
                                                                step = 0;
                                                                continue;
                                                            }
                                                            if ((flags & 0x8000000) == 0) {
                                                                flags &= 0xaaf76cab;
                                                                // ~0x465b & 0x465b is 0, so cursor is cleared before
                                                                // step 5.
                                                                cursor = ~0x465b & 0x465b;
                                                                step = 5;
                                                                continue;
                                                            }
                                                            continue select;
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
                                            step = 8;
                                            continue;
                                        // Routes to apply (step 6) in NONE mode or when cursor is
                                        // nonzero, otherwise to applyConstant (step 7).
                                        case 5:
                                            if ((flags & 0x400) != 0) {
                                                flags &= 0xd6308bd4;
                                                step = 8;
                                                continue;
                                            }
                                            if ((flags & 0x7fffffff) != 0) {
                                                if ((flags & 0x40000) == 0) {
                                                    if ((flags & 0x4000000) != 0) {
                                                        flags &= 0xd406719;
                                                        step = 4;
                                                        continue;
                                                    }
                                                    if ((flags & 0x1000000) != 0) {
                                                        flags &= 0x8cfcac42;
                                                        step = 3;
                                                        continue;
                                                    }
                                                    if ((flags & 0x4000000) != 0) {
                                                        flags &= 0x8987a2a8;
                                                        step = 2;
                                                        continue;
                                                    }
                                                    if ((flags & 8) != 0) {
                                                        if ((flags & 0x7fffffff) != 0) {
                                                            if ((flags & 0x40) != 0) {
                                                                flags &= 0x28b9ebac;
                                                                continue select;
                                                            }
                                                            flags &= 0x29f0b618;
                                                            // Outside NONE mode a zero cursor here means the
                                                            // PARTIAL test in step 3 did not hold.
                                                            if (SplineInterpolator.mode == Phase.NONE || cursor != 0) {
                                                                step = 6;
                                                                continue;
                                                            }
                                                            step = 7;
                                                            continue;
                                                        }
                                                        step = 0;
                                                        continue;
                                                    }
                                                    step = 1;
                                                    continue;
                                                }
                                                step = 6;
                                                continue;
                                            }
                                            step = 7;
                                            continue;
                                        // Calls SplineInterpolator.apply with the task, the value,
                                        // the current index and found; with the carried flags
                                        // every test falls through to that call.
                                        case 6:
                                            if ((flags & 0x4000000) == 0) {
                                                if ((flags & 0x1000000) != 0) {
                                                    flags &= 0x91e7c96e;
                                                    step = 7;
                                                    continue;
                                                }
                                                if ((flags & 0x1000000) == 0) {
                                                    if ((flags & 0x1000000) == 0) {
                                                        if ((flags & 0x200000) == 0) {
                                                            flags &= 0x2679ee97;
                                                            step = 3;
                                                            continue;
                                                        }
                                                        if ((flags & 0x8000000) != 0) {
                                                            flags &= 0x2e35c4a2;
                                                            step = 2;
                                                            continue;
                                                        }
                                                        if ((flags & 0x1000) != 0) {
                                                            flags &= 0x8bd2f22a;
                                                            step = 1;
                                                            continue;
                                                        }
                                                        if ((flags & 0x20000) != 0) {
                                                            flags &= 0x33d6b50;
                                                            step = 0;
                                                            continue;
                                                        }
                                                        if ((flags & 0x800) != 0) {
                                                            flags &= ~0xcb6dff;
                                                            continue select;
                                                        }
                                                        flags &= 0x76fb232a;
                                                        // Example in NONE mode: offset 3.7 at index 0 calls
                                                        // apply(task, value, 0, 2), and the walk resumes at
                                                        // index 3.
                                                        SplineInterpolator.apply(task,
                                                                value, index, found);
                                                        // Leaving the switch, the tail sends NONE mode, and
                                                        // also a nonzero cursor, on to the default case, so
                                                        // the next position is found + 1.
                                                        break;
                                                    }
                                                    step = 4;
                                                    continue;
                                                }
                                                step = 5;
                                                continue;
                                            }
                                            step = 8;
                                            continue;
                                        // Pass outside NONE mode where the PARTIAL condition did
                                        // not hold.
                                        case 7:
                                            if ((flags & 0x1000) == 0) {
                                                if ((flags & 0x1000000) != 0) {
                                                    flags &= 0xd3eed5d7;
                                                    step = 6;
                                                    continue;
                                                }
                                                if ((flags & 0x800) == 0) {
                                                    if ((flags & 0x100000) == 0) {
                                                        if ((flags & 0x20) != 0) {
                                                            flags &= 0x373eac9d;
                                                            step = 3;
                                                            continue;
                                                        }
                                                        if ((flags & 0x800) == 0) {
                                                            if ((flags & 0x100000) != 0) {
                                                                flags &= 0x6d92af84;
                                                                step = 1;
                                                                continue;
                                                            }
                                                            if ((flags & 0x1000000) == 0) {
                                                                if ((flags & 0x400) == 0) {
                                                                    flags &= 0xabf5b93c;
                                                                    // applyConstant receives RenderTask.isEnabled(), the
                                                                    // value and 0.0; index and found are not passed to
                                                                    // it.
                                                                    SplineInterpolator.applyConstant(RenderTask.isEnabled(),
                                                                            value, 0.0);
                                                                    // Cursor is 0 here, so the tail sets the next
                                                                    // position to index + 1: such a pass advances by one
                                                                    // even when the scan moved found further ahead.
                                                                    break;
                                                                }
                                                                continue select;
                                                            }
                                                            step = 0;
                                                            continue;
                                                        }
                                                        step = 2;
                                                        continue;
                                                    }
                                                    step = 4;
                                                    continue;
                                                }
                                                step = 5;
                                                continue;
                                            }
                                            step = 8;
                                            continue;
                                        // Step 8 lands here; with the carried flags it always
                                        // reaches the assignment that resumes the walk just after
                                        // found.
                                        default:
                                            if ((flags & 0x20000000) != 0) {
                                                if ((flags & 8) != 0) {
                                                    if ((flags & 0x20000000) != 0) {
                                                        if ((flags & 0x800) == 0) {
                                                            if ((flags & 8) == 0) {
                                                                flags &= 0xf4aac6d;
                                                                step = 3;
                                                                continue;
                                                            }
                                                            if ((flags & 0x1000000) != 0) {
                                                                flags &= 0xd21d9492;
                                                                step = 2;
                                                                continue;
                                                            }
                                                            if ((flags & 0x40) != 0) {
                                                                flags &= 0x8a8c33b6;
                                                                step = 1;
                                                                continue;
                                                            }
                                                            if ((flags & 0x100000) == 0) {
                                                                if ((flags & 0x20) != 0) {
                                                                    flags &= 0xcb2ed847;
                                                                    continue select;
                                                                }
                                                                flags &= 0xfabd6fd9;
                                                                // The XOR of the two constants is 1, so the next
                                                                // pass starts right after found. In NONE mode that
                                                                // advances index by max(floor(offset), 1) per pass:
                                                                // offset 3.7 moves it from 0 to 3, then to 6.
                                                                nextIndex = found + (0xffff8920 ^ 0xffff8921);
                                                                break dispatch;
                                                            }
                                                            step = 0;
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
                                            step = 7;
                                            continue;
                                    }
                                    // Shared tail for cases that break out of the switch; NONE
                                    // mode always finishes through the default case, so its next
                                    // position is found + 1.
                                    if (SplineInterpolator.mode == Phase.NONE) {
                                        step = 8;
                                        continue;
                                    }
                                    // Outside NONE mode, a zero cursor moves to the index after
                                    // the current one for the next pass.
                                    nextIndex = index + 1;
                                    // A nonzero cursor, set only on the PARTIAL path, goes on to
                                    // the default case, so that path also resumes after found.
                                    if (cursor == 0) {
                                        break;
                                    }
                                    step = 8;
                                }
                                // This mask keeps every bit the selection and dispatch test, so
                                // later passes take the same branches for the same mode, kind and
                                // table contents.
                                flags &= 0x74ae704c;
                                index = nextIndex;
                                // The XOR is 1, so the walk continues while the new index is at
                                // most limit - 1; breaking the selection loop starts the next pass
                                // of the enclosing loop.
                                if (nextIndex <= limit - (0x4008 ^ 0x4009)) {
                                    break;
                                }
                                // Past the last position: setting finished makes the outer loop
                                // return, since bit 0x20000000 is still set.
                                finished = 1;
                                continue outer;
                            }
                        }
                    }
                    finished = 1;
                }
            }
        }
    }
}
