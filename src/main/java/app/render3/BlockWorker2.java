/*
 * Runs two separate jobs over sample data: a pass over an interleaved buffer and a split of a
 * sample series into ranges for a spline interpolator. run() gathers groups of four channels from
 * the interleaved buffer into consecutive planar segments of a scratch SampleBuffer2. When a row
 * holds exactly two channels it gathers one pair instead. It passes each segment to the channel's
 * writer and then scatters the results back to the positions they came from. process() walks
 * Samples.values from index 0, picks each range's end and a representative value from
 * SplineInterpolator's mode, filter and scale, and calls create or createFlat for it. Both methods
 * steer their steps with a local int bitmask that is only ever narrowed with AND, so the path each
 * takes is fixed by its starting value and the inputs it reads.
 */
package app.render3;

import lib.base.core.Profiler;
import lib.base.core.state.Mode;
import lib.base.core.state.Phase;
import lib.base.core.math.MathUtil;

import app.curve3.Samples;

import app.curve5.Bounds2;

import app.curve10.SplineInterpolator;

import app.curve13.SampleBuffer2;

import app.curve15.Path6;

import app7.Clock5;

/**
 * Holds, in final fields, everything run() needs for one pass; as a Runnable it can be handed to a
 * thread, and process() is a separate entry point that only adds this instance when it registers a
 * path.
 */
public class BlockWorker2 implements Runnable {

    private static String[] labels;

    /**
     * Supplies the layout run() works from: getChannelCount is how many values one interleaved row
     * holds, getLength (L below) is the row count and also the size of each planar segment in
     * temp, and getWriter returns the object that processes a segment; every call passes the
     * channel to itself.
     */
    public final Clock5 channel;
    /**
     * Handed to new SampleBuffer2 as its only argument when run() builds its scratch buffer; run()
     * writes temp at indices up to 4 × L − 1 on the multi-channel paths and up to 2 × L − 1 on the
     * two-channel path.
     */
    public final long baseOffset;
    /**
     * Set from the uID argument; run() only tests whether it equals −1, choosing the writer's put
     * for −1 and putFlagged with flag for any other value, on both the two-channel and the
     * multi-channel paths.
     */
    public final int slot;
    /**
     * Set from the blockBlocks argument, not from the one named stride; it fixes where run()
     * starts: the first four-channel group begins at column 4 × stride, and the two-channel path
     * reads the pair at column 2 × stride of each row.
     */
    public final long stride;
    /**
     * Set from the constructor argument named stride; after each four-channel group run() moves
     * the start column on by 4 × shift, so it counts groups, not columns. E.g. stride 1 and shift
     * 2 on 16 channels visit columns 4 and 12, then stop at 20; shift must be positive for that
     * loop to end.
     */
    public final int shift;
    /**
     * Interleaved data read and overwritten in place: channel c of row r sits at index r ×
     * getChannelCount + c, and run() writes each value back to exactly the index it read it from.
     */
    public final SampleBuffer2 buffer;
    /**
     * Forwarded unchanged as the third argument of every putFlagged call and read nowhere else.
     */
    public final boolean flag;


    static {
        while (true) {
            if (14 != 0) {
                if (2 == 0) {
                    outer: while (true) {
                        System.out.println("#0");
                        if (2 != 0) {
                            middle: while (true) {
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
     * Stores the arguments as given, renaming three on the way: uID becomes slot, blockBlocks
     * becomes stride and the argument called stride becomes shift; nothing is validated, and
     * references are kept, so the caller's SampleBuffer2 is the one run() later overwrites.
     */
    public BlockWorker2(Clock5 channel, long baseOffset, int uID, long blockBlocks, int stride, SampleBuffer2 buffer, boolean adjustSubpixel) {
        while (true) {
            if (14 != 0) {
                if (2 == 0) {
                    outer: while (true) {
                        System.out.println("#0");
                        if (2 != 0) {
                            middle: while (true) {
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
                this.channel = channel;
                this.baseOffset = baseOffset;
                this.slot = uID;
                this.stride = blockBlocks;
                this.shift = stride;
                this.buffer = buffer;
                this.flag = adjustSubpixel;
                return;
            }
        }
    }

    // Copies each block of the buffer into a temporary buffer, runs the writer on it and copies it back.
    @Override
    public void run() {
        while (true) {
            if (14 != 0) {
                if (2 == 0) {
                    outer: while (true) {
                        System.out.println("#0");
                        if (2 != 0) {
                            middle: while (true) {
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
                // Starts as 0x0c86c52d, with bits 0, 2, 3, 5, 8, 10, 14, 15, 17, 18, 23, 26 and 27
                // set; every later change is an AND, so bits can only be cleared. Traced from this
                // value, the paths below drop only bits 0 and 5, and no test reads either, so each
                // path makes the same branch choices on every repeat.
                int state = 0xc87c57d & 0xcee6f52d;
                // Scratch buffer in planar form: segment k (k = 0 to 3) holds channel offset + k
                // for rows 0 to L − 1 at indices k × L to k × L + L − 1, and the two-channel path
                // uses only segments 0 and 1.
                SampleBuffer2 temp = new SampleBuffer2(baseOffset);
                // Column of the first channel of the current group within a row; on the
                // two-channel path it is reused as the row counter, starting again from 0.
                long offset = 0L;
                int stage;
                // Chooses the path once. A count of two or fewer gives stage 0, which does work
                // only for exactly two; more than two with slot not −1 gives stage 1, and more
                // than two with slot −1 gives stage 2, whose first column is set here. E.g. 8
                // channels, slot −1 and stride 1 start at column 4.
                if (channel.getChannelCount(channel) <= 2) {
                    stage = 0;
                } else if (slot != -1) {
                    stage = 1;
                } else {
                    offset = 4 * stride;
                    stage = 2;
                }
                // Re-entered with a new stage when a path must restart; stage 2 comes back here
                // after every group so the next column can be tested before any copying.
                dispatch:
                while (true) {
                    finish:
                    {
                        int tailStep;
                        tail:
                        {
                            // Row index used for both buffers: row × channel count + offset in
                            // buffer, and row plus a multiple of L in temp.
                            long row = 0L;
                            int rowState;
                            switch (stage) {
                                // Stage 0: with the starting state bits 26 and 3 are set, so both
                                // early branches are skipped and the AND leaves 0x0c86c50c before
                                // the channel count is checked.
                                case 0:
                                    if ((state & 0x4000000) == 0) {
                                        state &= 0x5a1c01db;
                                        stage = 1;
                                        continue;
                                    }
                                    if ((state & 8) == 0) {
                                        state &= 0x444aafe1;
                                        break finish;
                                    }

                                    state &= 0x2dd6df8e;
                                    // Stage 0 is only chosen for counts up to 2, so here a count
                                    // of 0 or 1 leaves through finish, whose final checks return
                                    // without touching either buffer.
                                    if (channel.getChannelCount(channel) != 2) {
                                        break finish;
                                    }
                                    // Exactly two channels: offset now serves as the row counter
                                    // for the pair copy in tail step 2, so it must start at row 0.
                                    offset = 0;

                                    tailStep = 2;
                                    break tail;
                                // Stage 1: bit 18 is set and bit 25 clear in the starting state,
                                // so the second branch runs, setting the first column to 4 ×
                                // stride and entering the row loop with rowState 1, which starts a
                                // new group.
                                case 1:
                                    if ((state & 0x40000) == 0) {
                                        state &= 0x31cf9222;
                                        break finish;
                                    }
                                    if ((state & 0x2000000) == 0) {
                                        state &= 0x3ebed7bc;
                                        offset = 4 * stride;
                                        rowState = 1;
                                        break;
                                    }
                                    stage = 0;
                                    continue;
                                // Stage 2: bits 2, 8, 15 and 14 are set, so the first five tests
                                // fall through and the last branch runs; none of those bits is
                                // cleared later, so it runs the same way each time dispatch
                                // returns here after a group.
                                default:
                                    if ((state & 0x4) == 0) {
                                        state &= 0x1f9c248e;
                                        tailStep = 5;
                                        break tail;
                                    }
                                    if ((state & 0x100) == 0) {
                                        state &= 0x761bb079;
                                        tailStep = 4;
                                        break tail;
                                    }
                                    if ((state & 0x4) == 0) {
                                        state &= 0xb3077536;
                                        tailStep = 3;
                                        break tail;
                                    }
                                    if ((state & 0x8000) == 0) {
                                        state &= 0xa118c841;
                                        tailStep = 2;
                                        break tail;
                                    }
                                    if ((state & 0x4000) == 0) {
                                        state &= 0xfe95c577;
                                        tailStep = 1;
                                        break tail;
                                    }
                                    if ((state & 0x100) != 0) {
                                        state &= 0xcec6f77c;
                                        // Stage 2's loop end: once the group's first column
                                        // reaches the channel count, tail step 0 ends run(). E.g.
                                        // 8 channels, stride 1, shift 1: column 4 is processed,
                                        // then 8 ends the loop.
                                        if (offset >= channel.getChannelCount(channel)) {
                                            tailStep = 0;
                                            break tail;
                                        }
                                        // Gathering of the new group starts at row 0; rowState 0
                                        // makes the row loop go straight to its gather branch.
                                        row = 0;
                                        rowState = 0;
                                        break;
                                    } else {
                                        tailStep = 0;
                                        break tail;
                                    }
                            }
                            // Row loop shared by stages 1 and 2: rowState 1 means a new group is
                            // starting at offset, while rowState 0 means more rows are to be
                            // gathered and lets the state bits pick the next step.
                            rows:
                            while (true) {
                                int step;
                                if (rowState != 0) {
                                    // Stage 1's exit: with no group left at offset, tail step 1 is
                                    // chosen and the row loop is left; that tail step only breaks
                                    // out, so run() then returns without further writes.
                                    if (offset >= channel.getChannelCount(channel)) {
                                        tailStep = 1;
                                        break;
                                    }

                                    // New stage 1 group: row restarts at 0 and step 2 gathers it
                                    // one row per pass.
                                    row = 0;
                                    step = 2;
                                } else if ((state & 4) == 0) {
                                    state &= 0x9fefb2de;
                                    step = 4;
                                } else if ((state & 0x40000) != 0) {
                                    if ((state & 0x80000) == 0) {
                                        if ((state & 0x1000) != 0) {
                                            state &= 0xb61ac186;
                                            step = 1;
                                        } else if ((state & 0x2000) == 0) {
                                            // Stage 2's gather: bits 2 and 18 are set and bits 19,
                                            // 12 and 13 clear, in both 0x0c86c52c and the later
                                            // 0x0c86c50c, so this branch runs for every row until
                                            // row reaches L.
                                            state &= 0x4dcfcffc;
                                            if (row < channel.getLength(channel)) {
                                                // Row r of the group starts at r × channels + offset
                                                // in buffer, and its four values go to temp[r],
                                                // temp[L + r], temp[2L + r] and temp[3L + r]. E.g. 8
                                                // channels, L = 3, offset 4, row 1: buffer 12 to 15
                                                // go to temp 1, 4, 7 and 10.
                                                long bufIndex = row * channel.getChannelCount(channel) + offset;
                                                long tempIndex = channel.getLength(channel) + row;
                                                temp.set(row, buffer.get(bufIndex));
                                                temp.set(tempIndex, buffer.get(bufIndex + 1));
                                                temp.set(tempIndex + channel.getLength(channel), buffer.get(bufIndex + 2));
                                                temp.set(tempIndex + 2 * channel.getLength(channel), buffer.get(bufIndex + 3));
                                                row = row + 1;
                                                rowState = 0;
                                                continue;
                                            } else {
                                                // All L rows have been gathered; step 0 hands the
                                                // segments to the writer and scatters them back.
                                                step = 0;
                                            }
                                        } else {
                                            step = 0;
                                        }
                                    } else {
                                        step = 2;
                                    }
                                } else {
                                    step = 3;
                                }
                                // Second-level dispatcher for the chosen step; each case moves to
                                // another step, restarts the row loop or returns to dispatch.
                                steps:
                                while (true) {
                                    switch (step) {
                                        // Stage 2's write-and-scatter step: bit 10 is set and bits
                                        // 28, 13 and 21 clear, so control reaches the writer
                                        // calls, and the AND there clears bit 5, leaving
                                        // 0x0c86c50c.
                                        case 0:
                                            if ((state & 0x7fffffff) == 0) {
                                                state &= 0x6bde1d07;
                                                step = 4;
                                                continue;
                                            }
                                            if ((state & 0x400) != 0) {
                                                if ((state & 0x10000000) != 0) {
                                                    state &= 0x740ab7f3;
                                                    step = 2;
                                                    continue;
                                                }
                                                if ((state & 0x2000) != 0) {
                                                    state &= 0x69e10c3d;
                                                    step = 1;
                                                    continue;
                                                }
                                                if ((state & 0x200000) != 0) {
                                                    state &= 0xb8840207;
                                                    rowState = 0;
                                                    continue rows;
                                                }
                                                state &= 0x1cc6edde;
                                                // One call per planar segment, each given temp and
                                                // that segment's first index (0, L, 2L or 3L); put,
                                                // not putFlagged, is used because stage 2 is only
                                                // chosen when slot is −1.
                                                channel.getWriter(channel).put(temp, 0);
                                                channel.getWriter(channel).put(temp, channel.getLength(channel));
                                                channel.getWriter(channel).put(temp, 2 * channel.getLength(channel));
                                                channel.getWriter(channel).put(temp, 3 * channel.getLength(channel));
                                                // Scatter is the inverse of the gather: the same
                                                // index pairs with source and target swapped, so
                                                // each processed value lands back at the row and
                                                // column it came from.
                                                row = 0;
                                                while (true) {
                                                    if (row >= channel.getLength(channel)) {
                                                        // After the last row, step 1 moves on to the next
                                                        // group.
                                                        step = 1;
                                                        continue steps;
                                                    }
                                                    long bufIndex = row * channel.getChannelCount(channel) + offset;
                                                    long tempIndex = channel.getLength(channel) + row;
                                                    buffer.set(bufIndex, temp.get(row));
                                                    buffer.set(bufIndex + 1, temp.get(tempIndex));
                                                    buffer.set(bufIndex + 2, temp.get(tempIndex + channel.getLength(channel)));
                                                    buffer.set(bufIndex + 3, temp.get(tempIndex + 2 * channel.getLength(channel)));
                                                    row = row + 1;
                                                }
                                            } else {
                                                step = 3;
                                                continue;
                                            }
                                        // Between stage 2 groups: bits 2, 26, 18 and 23 are all
                                        // set, so the last branch runs, moving the column on by 4
                                        // × shift and sending control back to dispatch stage 2,
                                        // which tests the new column.
                                        case 1:
                                            if ((state & 0x4) != 0) {
                                                if ((state & 0x4000000) == 0) {
                                                    state &= 0xed19c728;
                                                    step = 3;
                                                    continue;
                                                }
                                                if ((state & 0x40000) == 0) {
                                                    state &= 0x739d47a;
                                                    step = 2;
                                                    continue;
                                                }
                                                if ((state & 0x40000) == 0) {
                                                    state &= 0x10596cb9;
                                                    step = 0;
                                                    continue;
                                                }
                                                if ((state & 0x800000) == 0) {
                                                    state &= 0x334ff480;
                                                    rowState = 0;
                                                    continue rows;
                                                }
                                                state &= 0xccffedff;
                                                offset = offset + 4 * shift;
                                                stage = 2;
                                                continue dispatch;
                                            } else {
                                                step = 4;
                                                continue;
                                            }
                                        // Stage 1's gather: bits 18 and 8 are set, bits 19 and 21
                                        // clear and bit 10 set, so each pass copies one row with
                                        // the same layout as stage 2 and repeats this step; at row
                                        // L it goes to step 3.
                                        case 2:
                                            if ((state & 0x40000) == 0) {
                                                state &= 0x9b9cf289;
                                                step = 4;
                                                continue;
                                            }
                                            if ((state & 0x100) == 0) {
                                                state &= 0xc72ea69;
                                                step = 3;
                                                continue;
                                            }
                                            if ((state & 0x80000) != 0) {
                                                state &= 0x7a613e4a;
                                                step = 1;
                                                continue;
                                            }
                                            if ((state & 0x200000) == 0) {
                                                if ((state & 0x400) != 0) {
                                                    state &= 0xbe86f7fe;
                                                    if (row >= channel.getLength(channel)) {
                                                        step = 3;
                                                        continue;
                                                    }
                                                    long bufIndex = row * channel.getChannelCount(channel) + offset;
                                                    long tempIndex = channel.getLength(channel) + row;
                                                    temp.set(row, buffer.get(bufIndex));
                                                    temp.set(tempIndex, buffer.get(bufIndex + 1));
                                                    temp.set(tempIndex + channel.getLength(channel), buffer.get(bufIndex + 2));
                                                    temp.set(tempIndex + 2 * channel.getLength(channel), buffer.get(bufIndex + 3));
                                                    row = row + 1;
                                                    step = 2;
                                                    continue;
                                                } else {
                                                    rowState = 0;
                                                    continue rows;
                                                }
                                            } else {
                                                step = 0;
                                                continue;
                                            }
                                        // Stage 1's write-and-scatter: bit 27 is set, bit 22
                                        // clear, bit 23 set, bit 25 clear, and bit 22 is tested
                                        // clear again, so the three early exits are passed and the
                                        // putFlagged branch runs.
                                        case 3:
                                            if ((state & 0x8000000) == 0) {
                                                state &= 0x8aa30767;
                                                step = 4;
                                                continue;
                                            }
                                            if ((state & 0x400000) == 0) {
                                                if ((state & 0x800000) == 0) {
                                                    state &= 0x6255c750;
                                                    step = 1;
                                                    continue;
                                                }
                                                if ((state & 0x2000000) != 0) {
                                                    state &= 0x333c9132;
                                                    step = 0;
                                                    continue;
                                                }
                                                if ((state & 0x400000) != 0) {
                                                    state &= 0x3fb30adc;
                                                    rowState = 0;
                                                    continue rows;
                                                }

                                                state &= 0x8c8fcd6f;
                                                // Same four segment starts as stage 2, but through
                                                // putFlagged with flag, because stage 1 is only
                                                // chosen when slot is not −1.
                                                channel.getWriter(channel).putFlagged(temp, 0, flag);
                                                channel.getWriter(channel).putFlagged(temp, channel.getLength(channel), flag);
                                                channel.getWriter(channel).putFlagged(temp, 2 * channel.getLength(channel), flag);
                                                channel.getWriter(channel).putFlagged(temp, 3 * channel.getLength(channel), flag);
                                                row = 0;

                                                while (true) {
                                                    if (row >= channel.getLength(channel)) {
                                                        // Scatter done; the default step then starts the
                                                        // next group.
                                                        step = 4;
                                                        continue steps;
                                                    }
                                                    long bufIndex = row * channel.getChannelCount(channel) + offset;
                                                    long tempIndex = channel.getLength(channel) + row;
                                                    buffer.set(bufIndex, temp.get(row));
                                                    buffer.set(bufIndex + 1, temp.get(tempIndex));
                                                    buffer.set(bufIndex + 2, temp.get(tempIndex + channel.getLength(channel)));
                                                    buffer.set(bufIndex + 3, temp.get(tempIndex + 2 * channel.getLength(channel)));
                                                    row = row + 1;
                                                }
                                            } else {
                                                step = 2;
                                                continue;
                                            }
                                        // Between stage 1 groups: bits 3 and 14 are set and bit 28
                                        // clear, so the last branch runs. It clears bit 5, leaving
                                        // 0x0c86c50c, and has the row loop start a group at the
                                        // next column with rowState 1.
                                        default:
                                            if ((state & 8) == 0) {
                                                state &= 0x141758ad;
                                                step = 3;
                                                continue;
                                            }
                                            if ((state & 0x10000000) == 0) {
                                                if ((state & 8) == 0) {
                                                    state &= 0xaffd735c;
                                                    step = 1;
                                                    continue;
                                                }
                                                if ((state & 0x4000) == 0) {
                                                    state &= 0x755aeb24;
                                                    step = 0;
                                                    continue;
                                                }
                                                if ((state & 0x10000000) != 0) {
                                                    state &= 0x8a89f0da;
                                                    rowState = 0;
                                                    continue rows;
                                                } else {
                                                    state &= 0x3f9ec50d;
                                                    // 0x184 & 0x45f is 4, so this is the same 4 × shift
                                                    // step that stage 2 uses between groups.
                                                    offset = offset + (0x184 & 0x45f) * shift;
                                                    rowState = 1;
                                                    continue rows;
                                                }
                                            } else {
                                                step = 2;
                                                continue;

                                            }
                                    }
                                }
                            }
                        }
                        // Second dispatcher, reached when a path leaves the tail block. Steps 2,
                        // 3, optionally 4, and the default step form the two-channel pair path,
                        // while steps 0 and 1 are where stages 2 and 1 end.
                        tailLoop:
                        while (true) {
                            switch (tailStep) {
                                // Stage 2 ends here: with state 0x0c86c50c bits 21, 13, 19 and 22
                                // are clear and bits 14 and 26 set, so control reaches the plain
                                // break, leaves the tail loop and then returns.
                                case 0:
                                    if ((state & 0x200000) != 0) {
                                        state &= 0x6a558093;
                                        tailStep = 5;
                                        continue;
                                    }
                                    if ((state & 0x4000) == 0) {
                                        state &= 0xb36aef89;
                                        tailStep = 4;
                                        continue;
                                    }
                                    if ((state & 0x2000) != 0) {
                                        state &= 0xa16b5dc1;
                                        tailStep = 3;
                                        continue;

                                    }
                                    if ((state & 0x80000) == 0) {
                                        if ((state & 0x400000) == 0) {
                                            if ((state & 0x4000000) == 0) {
                                                stage = 2;
                                                continue dispatch;
                                            }
                                            state &= 0xcc87dd4e;
                                            break;
                                        }
                                        tailStep = 1;
                                        continue;

                                    }
                                    tailStep = 2;
                                    continue;

                                // Stage 1 ends here: bit 19 is clear, bits 26 and 23 set, bit 25
                                // clear, bit 10 set and bit 12 clear, which leads to the break,
                                // after which run() returns.
                                case 1:
                                    if ((state & 0x80000) == 0) {
                                        if ((state & 0x4000000) != 0) {
                                            if ((state & 0x800000) == 0) {
                                                state &= 0xf58ace1e;
                                                tailStep = 3;
                                                continue;
                                            }
                                            if ((state & 0x2000000) != 0) {
                                                state &= 0xf69b10ec;
                                                tailStep = 2;
                                                continue;
                                            }
                                            if ((state & 0x400) == 0) {
                                                state &= 0x57b3bad9;
                                                tailStep = 0;
                                                continue;
                                            }

                                            if ((state & 0x1000) == 0) {
                                                state &= 0x5f8ffdac;
                                                break;
                                            }
                                            stage = 2;
                                            continue dispatch;
                                        } else {
                                            tailStep = 4;
                                            continue;
                                        }
                                    }
                                    tailStep = 5;
                                    continue;
                                // Two-channel gather: bits 12 and 19 are clear and bits 26 and 27
                                // set, so each pass copies one row and repeats this step, with
                                // offset acting as the row index; at row L it goes to step 3.
                                case 2:
                                    if ((state & 0x1000) != 0) {
                                        state &= 0x822ab4ca;
                                        tailStep = 5;
                                        continue;
                                    }
                                    if ((state & 0x4000000) != 0) {
                                        if ((state & 0x8000000) == 0) {
                                            state &= 0x93c02659;
                                            tailStep = 3;
                                            continue;
                                        }
                                        if ((state & 0x4000000) != 0) {
                                            if ((state & 0x80000) != 0) {
                                                state &= 0x390eba23;
                                                tailStep = 0;
                                                continue;
                                            }
                                            if ((state & 0x4000000) != 0) {
                                                state &= 0x8e9fd59c;
                                                if (offset >= channel.getLength(channel)) {
                                                    tailStep = 3;
                                                    continue;
                                                }
                                                // Reads the pair at columns 2 × stride and 2 ×
                                                // stride + 1 of row offset into temp[offset] and
                                                // temp[L + offset]. E.g. 2 channels, stride 0, row
                                                // 3: buffer 6 and 7 go to temp 3 and L + 3.
                                                long bufIndex = offset * channel.getChannelCount(channel) + 2 * stride;
                                                long tempIndex = offset;
                                                temp.set(tempIndex, buffer.get(bufIndex));
                                                temp.set(tempIndex + channel.getLength(channel), buffer.get(bufIndex + 1));
                                                offset = offset + 1;
                                                tailStep = 2;
                                                continue;
                                            }
                                            stage = 2;
                                            continue dispatch;
                                        }
                                        tailStep = 1;
                                        continue;
                                    } else {
                                        tailStep = 4;
                                        continue;
                                    }
                                // After the pair gather, bits 17 and 15 are set and bits 21 and 13
                                // clear, which leads to the slot test.
                                case 3:
                                    if ((state & 0x20000) != 0) {
                                        if ((state & 0x8000) != 0) {
                                            if ((state & 0x200000) != 0) {
                                                state &= 0x6167346b;
                                                tailStep = 2;
                                                continue;
                                            }
                                            if ((state & 0x200000) == 0) {
                                                if ((state & 0x2000) == 0) {
                                                    if ((state & 0x8000) != 0) {
                                                        state &= 0xccdfe5df;
                                                        // slot −1 uses put on the segments at 0 and L and
                                                        // skips step 4; any other slot goes to step 4 for
                                                        // putFlagged, so each segment is written exactly
                                                        // once.
                                                        if (slot != -1) {
                                                            tailStep = 4;
                                                            continue;
                                                        }
                                                        channel.getWriter(channel).put(temp, 0);
                                                        channel.getWriter(channel).put(temp, channel.getLength(channel));
                                                        tailStep = 5;
                                                        continue;
                                                    }
                                                    stage = 2;
                                                    continue dispatch;
                                                }
                                                tailStep = 0;
                                                continue;
                                            }
                                            tailStep = 1;
                                            continue;

                                        }
                                        tailStep = 4;
                                        continue;
                                    }
                                    tailStep = 5;
                                    continue;
                                // putFlagged with flag for the two segments, reached from step 3
                                // when slot is not −1; bits 18 and 15 are set and bits 19, 13, 21
                                // and 22 clear, which selects the call.
                                case 4:
                                    if ((state & 0x40000) != 0) {
                                        if ((state & 0x80000) == 0) {
                                            if ((state & 0x8000) != 0) {
                                                if ((state & 0x2000) == 0) {
                                                    if ((state & 0x200000) == 0) {

                                                        if ((state & 0x400000) == 0) {
                                                            state &= 0x7ff6cffc;
                                                            channel.getWriter(channel).putFlagged(temp, 0, flag);
                                                            channel.getWriter(channel).putFlagged(temp, channel.getLength(channel), flag);
                                                            tailStep = 5;
                                                            continue;
                                                        }
                                                        stage = 2;
                                                        continue dispatch;
                                                    }
                                                    tailStep = 0;
                                                    continue;
                                                }
                                                tailStep = 1;
                                                continue;
                                            }
                                            tailStep = 2;
                                            continue;

                                        }
                                        tailStep = 3;
                                        continue;
                                    }
                                    tailStep = 5;
                                    continue;
                                // Scatter for the pair path, the inverse of step 2: bit 25 is
                                // clear and bits 14, 3 and 18 set, which leads to the copy loop,
                                // and its exit leaves the tail loop so run() can return.
                                default:
                                    if ((state & 0x2000000) == 0) {
                                        if ((state & 0x4000) != 0) {
                                            if ((state & 0x2000000) == 0) {
                                                if ((state & 0x2000000) == 0) {
                                                    if ((state & 8) == 0) {
                                                        state &= 0xb392d821;
                                                        tailStep = 0;
                                                        continue;
                                                    }
                                                    if ((state & 0x40000) == 0) {
                                                        state &= 0xc474716e;
                                                        stage = 2;
                                                        continue dispatch;
                                                    }
                                                    state &= 0xefa7df7f;
                                                    long row = 0;
                                                    while (true) {
                                                        state &= 0x6feef52e;
                                                        if (row >= channel.getLength(channel)) {
                                                            break tailLoop;
                                                        }
                                                        // Writes temp[row] and temp[L + row] back to columns
                                                        // 2 × stride and 2 × stride + 1 of that row.
                                                        long bufIndex = row * channel.getChannelCount(channel) + 2 * stride;
                                                        long tempIndex = row;
                                                        buffer.set(bufIndex, temp.get(tempIndex));
                                                        buffer.set(bufIndex + 1, temp.get(tempIndex + channel.getLength(channel)));
                                                        row++;
                                                    }
                                                } else {
                                                    tailStep = 1;
                                                    continue;
                                                }
                                            }
                                            tailStep = 2;
                                            continue;
                                        } else {
                                            tailStep = 3;
                                            continue;
                                        }
                                    } else {
                                        tailStep = 4;
                                        continue;
                                    }
                            }
                            break;
                        }
                    }
                    // Common exit: bit 2 stays set and bit 21 stays clear on every path traced
                    // from the starting state, so this returns, including the early exit for fewer
                    // than two channels.
                    if ((state & 4) == 0) {
                        state &= 0xaba18217;
                        stage = 1;
                        continue;
                    }
                    if ((state & 0x200000) == 0) {
                        return;
                    }
                    state &= 0x26539372;
                    stage = 0;
                }
            }
        }
    }

    // Picks the sample range for the current phase and hands it to the interpolator.
    public void process(Path6 path, Bounds2 bounds) {
        while (true) {
            if (14 != 0) {
                if (2 == 0) {
                    outer: while (true) {
                        System.out.println("#0");
                        if (2 != 0) {
                            middle: while (true) {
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
                // Starts as 0x01e2559f, with bits 0 to 4, 7, 8, 10, 12, 14, 17 and 21 to 24 set;
                // all updates are ANDs, so bit 29, which this value lacks, can never become set,
                // and that decides every stage test below.
                int state = 0x15e6559f & 0x3fbdddf;
                int stage;
                // A scale of zero makes no ranges: the path is registered with SplineInterpolator
                // together with this worker and the method returns. Any other scale, including a
                // negative one, goes to the range loop.
                if (SplineInterpolator.scale != 0.0) {
                    stage = 0;
                } else {
                    SplineInterpolator.register(this, path);
                    stage = 1;
                }
                dispatch:
                while (true) {
                    // Stage 1 ends the method; the branch back to stage 0 needs bit 29, which the
                    // state never has.
                    if (stage != 0) {
                        if ((state & 0x20000000) != 0) {
                            state &= 0x7766d5b3;
                            stage = 0;
                            continue;
                        }
                        return;
                    }
                    // Bit 24 is set at the start, so the range loop runs; the AND clears bits 2
                    // and 12, leaving 0x01e2459b.
                    if ((state & 0x1000000) != 0) {
                        state &= 0x83f24ddb;
                        // start is 0, and 0x1ac8 & ~0x7ac8 is 0, so base is Samples.values[0]:
                        // every range in the non-NONE phases is judged against the first sample.
                        int start = 0x4869 & ~0x4869;
                        // Number of samples the loop may use; a new pass begins only while start ≤
                        // count − 1, except the first, which always runs.
                        int count = Path6.count();
                        double base = Samples.values[0x1ac8 & ~0x7ac8];
                        Profiler.begin();
                        // One pass per range: find end and a representative value, call the
                        // interpolator or skip, then move start on.
                        while (true) {
                            double other = 0.0;
                            int index;
                            double value;
                            int end;
                            // Any phase other than NONE: end is found by scanning forward while
                            // the next sample is below base, and other becomes base − scale ×
                            // 0.001.
                            if (SplineInterpolator.mode != Phase.NONE) {
                                int masked = state & 0xcbffcfff;
                                other = base - SplineInterpolator.scale * 0.001;
                                index = start;
                                while (true) {
                                    // Both masked constants are 1, so the scan stops at count − 1
                                    // or when values[index + 1] is not below base (a NaN also
                                    // stops it). E.g. base 5, values 5, 3, 4, 6 and count 4: from
                                    // start 1, values[2] = 4 moves index to 2, then values[3] = 6
                                    // stops it, so end = 2.
                                    if (index >= count - (0x4021 & 0x168b)
                                            || !(Samples.values[index + (0x104b & 0x4085)] < base)) {
                                        // Gives 0x01e2458b on the first pass and keeps 0x01e20183
                                        // on later ones; the bit tests below choose the same steps
                                        // for either.
                                        state = masked & 0x1bfbe5ef;
                                        value = base;
                                        end = index;
                                        break;
                                    }
                                    index++;
                                }
                            } else {
                                // NONE: fixed-width ranges of max(floor(scale), 1) samples, and
                                // since 0x2109 & 0x691 is 1, end = start + width − 1. E.g. scale
                                // 3.7, start 6: width 3, end 8, value values[6] and other
                                // values[8] when 8 < count.
                                index = Math.max(MathUtil.floor(SplineInterpolator.scale), 1) + start - (0x2109 & 0x691);
                                double head = Samples.values[start];
                                value = head;
                                end = index;
                                // When the range would pass the last sample, other stays 0.0 and
                                // the scan sends this pass to step 0, which creates nothing; next
                                // then exceeds count − 1, so the method returns.
                                if (index < count) {
                                    other = Samples.values[index];
                                    end = index;
                                    value = head;
                                }
                            }
                            // Picks the first step from bits 23, 1, 25, 8, 20, 21, 16, 22 and 6;
                            // with the state that reaches here on any pass the last branch runs,
                            // so the choice depends only on end, count and the filter.
                            scan:
                            while (true) {
                                int step;
                                if ((state & 0x800000) != 0) {
                                    if ((state & 2) == 0) {
                                        state &= 0xda03484c;
                                        step = 7;
                                    } else if ((state & 0x2000000) == 0) {
                                        if ((state & 0x100) == 0) {
                                            state &= 0x4d1b0dfc;
                                            step = 5;
                                        } else if ((state & 0x100000) != 0) {
                                            state &= 0xd15860c3;
                                            step = 4;
                                        } else if ((state & 0x200000) == 0) {
                                            state &= 0xb85fe715;
                                            step = 3;
                                        } else if ((state & 0x10000) != 0) {
                                            state &= 0xd105bcf5;
                                            step = 2;
                                        } else if ((state & 0x400000) == 0) {
                                            state &= 0xd091b243;
                                            step = 1;
                                        } else if ((state & 0x40) != 0) {
                                            state &= 0x5d6e62c0;
                                            step = 0;
                                        } else {
                                            // Leaves 0x01e20583 on the first pass (0x01e20593 in
                                            // NONE) and 0x01e20183 later; steps 1 and 3 both bring
                                            // these to 0x01e20183.
                                            state &= 0x27f30797;
                                            // end past the data goes to step 0 and makes no range;
                                            // SURFACE goes to step 3 and keeps value as it is; any
                                            // other filter goes to step 1 to adjust value.
                                            if (end >= count) {
                                                step = 0;
                                            } else if (SplineInterpolator.filter != Mode.SURFACE) {
                                                step = 1;
                                            } else {
                                                step = 3;
                                            }
                                        }
                                    } else {
                                        step = 6;
                                    }
                                } else {
                                    step = 8;
                                }
                                // Where the next pass starts: end + 1 after a range set through
                                // step 8, or start + 1 when a phase other than NONE leaves with
                                // index 0.
                                int next;
                                steps:
                                while (true) {
                                    switch (step) {
                                        // Out-of-range pass: bits 24, 21, 7 and 1 set and bits 6,
                                        // 27, 15 and 16 clear lead to index = 0 and the end of the
                                        // switch, with no interpolator call.
                                        case 0:
                                            if ((state & 0x40) == 0) {
                                                if ((state & 0x1000000) != 0) {
                                                    if ((state & 0x200000) != 0) {
                                                        if ((state & 0x200000) == 0) {
                                                            state &= 0x675e666c;
                                                            step = 5;
                                                            continue;
                                                        }
                                                        if ((state & 0x8000000) == 0) {
                                                            if ((state & 0x8000) != 0) {
                                                                state &= 0x5eab017;
                                                                step = 3;
                                                                continue;
                                                            }
                                                            if ((state & 0x10000) == 0) {
                                                                if ((state & 0x80) == 0) {
                                                                    state &= 0x3d0b3801;
                                                                    step = 1;
                                                                    continue;
                                                                }
                                                                if ((state & 2) != 0) {
                                                                    state &= 0xdf2c5cf;
                                                                    index = 0x1e03 & ~0x1e03;
                                                                    break;
                                                                }
                                                                continue scan;
                                                            }
                                                            step = 2;
                                                            continue;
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
                                        // Value choice for filters other than SURFACE: the tests
                                        // on bits 21, 17, 7, 22, 6, 11 and 1 reach the OCEAN_FLOOR
                                        // test, and the AND clears bit 10, leaving 0x01e20183.
                                        case 1:
                                            if ((state & 0x200000) == 0) {
                                                state &= 0x83d0abdd;
                                                step = 8;
                                                continue;
                                            }
                                            if ((state & 0x20000) == 0) {
                                                state &= 0xe49ccbc6;
                                                step = 7;
                                                continue;
                                            }
                                            if ((state & 0x80) != 0) {
                                                if ((state & 0x400000) == 0) {
                                                    state &= 0x5fbdd979;
                                                    step = 5;
                                                    continue;
                                                }
                                                if ((state & 0x40) == 0) {
                                                    if ((state & 0x80) == 0) {
                                                        state &= 0xc85dfb5c;
                                                        step = 3;
                                                        continue;
                                                    }
                                                    if ((state & 0x800) != 0) {
                                                        state &= 0x9cad5fef;
                                                        step = 2;
                                                        continue;
                                                    }
                                                    if ((state & 0x400000) != 0) {
                                                        if ((state & 2) != 0) {
                                                            state &= 0x81ee718b;
                                                            // OCEAN_FLOOR takes other as the value (values[end]
                                                            // in NONE, base − scale × 0.001 otherwise); every
                                                            // other filter goes to step 2 for the midpoint.
                                                            if (SplineInterpolator.filter != Mode.OCEAN_FLOOR) {
                                                                step = 2;
                                                                continue;
                                                            }
                                                            value = other;
                                                            step = 3;
                                                            continue;
                                                        }
                                                        continue scan;
                                                    }
                                                    step = 0;
                                                    continue;
                                                }
                                                step = 4;
                                                continue;
                                            }
                                            step = 6;
                                            continue;
                                        // Midpoint step: bits 1, 7, 24 and 8 are set and bits 29,
                                        // 16 and 6 clear, so the averaging branch runs, followed
                                        // by step 3.
                                        case 2:
                                            if ((state & 2) != 0) {
                                                if ((state & 0x20000000) != 0) {
                                                    state &= 0x73d05e24;
                                                    step = 7;
                                                    continue;
                                                }
                                                if ((state & 0x80) == 0) {
                                                    state &= 0x444eb8ff;
                                                    step = 6;
                                                    continue;
                                                }
                                                if ((state & 0x1000000) == 0) {
                                                    state &= 0xdb0339ee;
                                                    step = 5;
                                                    continue;
                                                }
                                                if ((state & 0x20000000) != 0) {
                                                    state &= 0xecd3fe2e;
                                                    step = 4;
                                                    continue;
                                                }
                                                if ((state & 0x100) == 0) {
                                                    state &= 0xee9491c4;
                                                    step = 3;
                                                    continue;
                                                }
                                                if ((state & 0x7fffffff) == 0) {
                                                    state &= 0xeb23e44b;
                                                    step = 1;
                                                    continue;
                                                }
                                                if ((state & 0x10000) == 0) {
                                                    if ((state & 0x40) != 0) {
                                                        state &= 0x78782b0b;
                                                        continue scan;
                                                    }
                                                    state &= 0x8dea9bb3;
                                                    // E.g. NONE with values[start] 2 and other 6 gives
                                                    // 4; in the other phases value is base and other
                                                    // base − scale × 0.001, so the result is base −
                                                    // scale × 0.0005.
                                                    value = 0.5 * (other + value);
                                                    step = 3;
                                                    continue;
                                                }
                                                step = 0;
                                                continue;
                                            }
                                            step = 8;
                                            continue;
                                        // Chooses between a spanning range and a flat value: bit 7
                                        // is set, so the four 0x80 tests fall through, and bits 0
                                        // and 8 set with bit 29 clear reach the phase test.
                                        case 3:
                                            if ((state & 0x80) == 0) {
                                                state &= 0x2527a073;
                                                step = 8;
                                                continue;
                                            }
                                            if ((state & 0x80) == 0) {
                                                state &= 0x2adb9927;
                                                step = 7;
                                                continue;
                                            }
                                            if ((state & 0x80) == 0) {
                                                state &= 0x6e7fec01;
                                                step = 6;
                                                continue;
                                            }
                                            if ((state & 0x80) == 0) {
                                                state &= 0xc9da2568;
                                                step = 5;
                                                continue;
                                            }
                                            if ((state & 1) != 0) {
                                                if ((state & 0x80) != 0) {
                                                    if ((state & 1) != 0) {
                                                        if ((state & 0x100) == 0) {
                                                            state &= 0xa40bfc38;
                                                            step = 0;
                                                            continue;
                                                        }
                                                        if ((state & 0x20000000) != 0) {
                                                            state &= 0x33555039;
                                                            continue scan;
                                                        }
                                                        state &= 0x25eaf987;
                                                        // Only PARTIAL with the range's first sample below
                                                        // base sets index to 1, which leads through step 5
                                                        // to create; all other cases go to step 4, which
                                                        // sets index to 0.
                                                        if (SplineInterpolator.mode != Phase.PARTIAL
                                                                || !(Samples.values[start] < base)) {
                                                            step = 4;
                                                            continue;
                                                        }
                                                        index = 0 ^ 1;
                                                        step = 5;
                                                        continue;
                                                    }
                                                    step = 1;
                                                    continue;
                                                }
                                                step = 2;
                                                continue;
                                            }
                                            step = 4;
                                            continue;
                                        // After the tests on bits 17, 16, 22, 25, 0, 23 and 6,
                                        // index is set to 0 and control goes to step 5.
                                        case 4:
                                            if ((state & 0x20000) != 0) {
                                                if ((state & 0x10000) == 0) {
                                                    if ((state & 0x20000) == 0) {
                                                        state &= 0x10f7b683;
                                                        step = 6;
                                                        continue;
                                                    }
                                                    if ((state & 0x400000) == 0) {
                                                        state &= 0xe6822097;
                                                        step = 5;
                                                        continue;
                                                    }
                                                    if ((state & 0x2000000) != 0) {
                                                        state &= 0x501603cb;
                                                        step = 3;
                                                        continue;
                                                    }
                                                    if ((state & 1) == 0) {
                                                        state &= 0xc8ef2a84;
                                                        step = 2;
                                                        continue;
                                                    }
                                                    if ((state & 0x800000) == 0) {
                                                        state &= 0x71b9df4f;
                                                        step = 1;
                                                        continue;
                                                    }
                                                    if ((state & 0x800000) == 0) {
                                                        state &= 0x6e48525a;
                                                        step = 0;
                                                        continue;
                                                    }
                                                    if ((state & 0x40) == 0) {
                                                        state &= 0xd9ff419f;
                                                        index = 0x4031 & ~0x4031;
                                                        step = 5;
                                                        continue;
                                                    }
                                                    continue scan;
                                                }
                                                step = 7;
                                                continue;
                                            }
                                            step = 8;
                                            continue;
                                        // Routes by phase and index: NONE always, or index 1, goes
                                        // to step 6 (create over start..end); a phase other than
                                        // NONE with index 0 goes to step 7 (createFlat).
                                        case 5:
                                            if ((state & 1) == 0) {
                                                state &= 0x65474660;
                                                step = 8;
                                                continue;
                                            }
                                            if ((state & 0x8000) == 0) {
                                                if ((state & 0x800000) == 0) {
                                                    state &= 0xd491d1ba;
                                                    step = 6;
                                                    continue;
                                                }
                                                if ((state & 0x400000) != 0) {
                                                    if ((state & 0x100) != 0) {
                                                        if ((state & 0x800) != 0) {
                                                            state &= 0xfc9a0c6b;
                                                            step = 2;
                                                            continue;
                                                        }
                                                        if ((state & 0x2000000) != 0) {
                                                            state &= 0x4bc4fd6d;
                                                            step = 1;
                                                            continue;
                                                        }
                                                        if ((state & 0x200000) != 0) {
                                                            if ((state & 0x800000) == 0) {
                                                                state &= 0x5c4c2deb;
                                                                continue scan;
                                                            }
                                                            state &= 0xebeb61f7;
                                                            if (SplineInterpolator.mode == Phase.NONE || index != 0) {
                                                                step = 6;
                                                                continue;
                                                            }
                                                            step = 7;
                                                            continue;
                                                        }
                                                        step = 0;
                                                        continue;
                                                    }
                                                    step = 3;
                                                    continue;
                                                }
                                                step = 4;
                                                continue;
                                            }
                                            step = 7;
                                            continue;
                                        // Calls create with the chosen value and the range
                                        // start..end: bits 1, 23 and 21 set, bit 22 set, and bits
                                        // 25, 27, 29, 16 and 20 clear reach the call.
                                        case 6:
                                            if ((state & 2) != 0) {
                                                if ((state & 0x2000000) == 0) {
                                                    if ((state & 0x8000000) == 0) {
                                                        if ((state & 0x20000000) != 0) {
                                                            state &= 0x37ddf4e9;
                                                            step = 4;
                                                            continue;
                                                        }
                                                        if ((state & 0x400000) == 0) {
                                                            state &= 0xf76064b2;
                                                            step = 3;
                                                            continue;
                                                        }
                                                        if ((state & 0x10000) != 0) {
                                                            state &= 0xc4168560;
                                                            step = 2;
                                                            continue;
                                                        }
                                                        if ((state & 0x800000) != 0) {
                                                            if ((state & 0x200000) == 0) {
                                                                state &= 0xac70fde6;
                                                                step = 0;
                                                                continue;
                                                            }
                                                            if ((state & 0x100000) == 0) {
                                                                state &= 0xf7e669d3;
                                                                // The following pass starts at end + 1, so no sample
                                                                // index starts two ranges.
                                                                SplineInterpolator.create(path, value, start, end);
                                                                break;
                                                            }
                                                            continue scan;
                                                        }
                                                        step = 1;
                                                        continue;
                                                    }
                                                    step = 5;
                                                    continue;
                                                }
                                                step = 7;
                                                continue;
                                            }
                                            step = 8;
                                            continue;
                                        // Flat value for a phase other than NONE whose range did
                                        // not qualify for create: createFlat gets
                                        // Path6.getTarget(), value and 0.0 instead of path and the
                                        // range, and the next pass starts only one sample later.
                                        case 7:
                                            if ((state & 0x20000) == 0) {
                                                state &= 0xf6fbe25e;
                                                step = 8;
                                                continue;
                                            }
                                            if ((state & 0x8000000) == 0) {
                                                if ((state & 0x40) == 0) {
                                                    if ((state & 0x100) != 0) {
                                                        if ((state & 0x7fffffff) == 0) {
                                                            state &= 0x5c8ee8b8;
                                                            step = 3;
                                                            continue;
                                                        }
                                                        if ((state & 0x80) != 0) {
                                                            if ((state & 0x100) == 0) {
                                                                state &= 0xd65f5be3;
                                                                step = 1;
                                                                continue;
                                                            }
                                                            if ((state & 0x10000) != 0) {
                                                                state &= 0xc0ec0e8e;
                                                                step = 0;
                                                                continue;
                                                            }
                                                            if ((state & 2) == 0) {
                                                                state &= 0x41b91737;
                                                                continue scan;
                                                            }
                                                            state &= 0xdfb0dd3;
                                                            SplineInterpolator.createFlat(Path6.getTarget(), value, 0.0);
                                                            break;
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
                                        // Step 8 sets next to end + 1, since 0x1031 & 0x2a81 is 1,
                                        // after the tests on bits 21, 7, 24, 11, 22, 15, 17 and
                                        // 25.
                                        default:
                                            if ((state & 0x200000) != 0) {
                                                if ((state & 0x80) != 0) {
                                                    if ((state & 0x1000000) == 0) {
                                                        state &= ~0xa50f75;
                                                        step = 5;
                                                        continue;
                                                    }
                                                    if ((state & 0x800) == 0) {
                                                        if ((state & 0x400000) == 0) {
                                                            state &= 0xa37ef2e1;
                                                            step = 3;
                                                            continue;
                                                        }
                                                        if ((state & 0x8000) == 0) {
                                                            if ((state & 0x20000) == 0) {
                                                                state &= 0xefdd309f;
                                                                step = 1;
                                                                continue;
                                                            }
                                                            if ((state & 0x20000) != 0) {
                                                                if ((state & 0x2000000) == 0) {
                                                                    state &= 0xbbeaffa3;
                                                                    next = end + (0x1031 & 0x2a81);
                                                                    break steps;
                                                                }
                                                                continue scan;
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
                                                step = 6;
                                                continue;
                                            }
                                            step = 7;
                                            continue;
                                    }
                                    // Reached after create, createFlat or the out-of-range step.
                                    // NONE always jumps past the range through step 8; other
                                    // phases set next to start + 1 and leave here when index is 0,
                                    // while index 1 (after create) still goes to step 8.
                                    if (SplineInterpolator.mode == Phase.NONE) {
                                        step = 8;
                                        continue;
                                    }
                                    next = start + 1;
                                    if (index == 0) {
                                        break;
                                    }
                                    step = 8;
                                }
                                state &= 0x73f64583;
                                // E.g. count 10 and a range 4..6 give start 7 for the next pass;
                                // once next exceeds count − 1, stage 1 sends control to dispatch,
                                // which returns.
                                start = next;
                                if (next <= count - (0 ^ 1)) {
                                    break;
                                }
                                stage = 1;
                                continue dispatch;
                            }
                        }
                    }
                    stage = 1;
                }
            }
        }
    }


}
