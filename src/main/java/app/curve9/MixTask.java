/*
 * Processes one block of rows for a multi-channel signal, and separately drives one rendering pass
 * over a lookup table. run walks rows startIndex up to endIndex. For each channel it gathers two
 * adjacent entries per frame out of output into a private scratch Buffer2, lets the input's
 * converter rework that buffer with the clamp flag, then writes the pairs back where they came
 * from. render reads the static SplineInterpolator settings and TableLookup.values, picks a window
 * end and a value for each table position below RenderTask.getBufferLimit(), and hands them to
 * SplineInterpolator.emit or emitValue. Both methods steer their steps through an int state word
 * whose masks stop changing it once it settles, so each reduces to the plain sequence traced in
 * its comments.
 */
package app.curve9;

import engine.shared.core.types.Mode;
import engine.shared.core.types.Phase;
import engine.shared.core.math.MathUtil;
import engine.shared.core.Profiler;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve13.Buffer2;

import app.curve15.RenderTask;

import app.curve17.SampleBuffer;

/**
 * Every field is final and set only by the constructor, so neither run nor render changes the task
 * itself. run writes to the shared output buffer and to a scratch buffer it allocates on each
 * call. render works through static state in SplineInterpolator, TableLookup and RenderTask, its
 * two arguments, and the reference to this that it passes to prepare.
 */
public class MixTask implements Runnable
{
    private static String[] labels;
    
    static {
        while (true) {
            if (14 != 0) {
                if (2 == 0) {
                    outer: while (true) {
                        System.out.println("#0");
                        if (2 != 0) {
                            inner: while (true) {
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
                                                continue inner;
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
     * Read only for its frame count, channel count and converter; run takes no sample values from
     * it, since every value it converts comes out of output and goes back into output. Both counts
     * are fetched again through SampleBuffer on every loop test rather than cached in locals.
     */
    public final SampleBuffer input;
    /**
     * Both source and destination for run: each channel's pairs are read from here into scratch
     * and written back to the same indices. Entries that no row, frame and channel offset reaches
     * are never written.
     */
    public final Buffer2 output;
    /**
     * First row handled, inclusive. If it is not less than endIndex, run still allocates its
     * scratch buffer but returns without reading or writing output.
     */
    public final long startIndex;
    /**
     * Exclusive end of the row range: the row loop stops as soon as its counter equals this value,
     * so startIndex 4 and endIndex 7 process rows 4, 5 and 6.
     */
    public final long endIndex;
    /**
     * Distance in output entries between the starts of consecutive rows; row index times stride,
     * computed in long, gives the row's base offset, so row 3 with stride 100 starts at entry 300.
     */
    public final long stride;
    /**
     * Distance in output entries between consecutive frames of one row: frame f of a row lies at
     * rowOffset + f * pitch, and 2 * channel is added to reach that channel's pair. With pitch 8,
     * frame 2 sits 16 entries past the row start.
     */
    public final long pitch;
    /**
     * Passed unchanged as the second argument of each converter call, once per row and channel;
     * run itself never inspects it.
     */
    public final boolean clamp;
    
    /**
     * Stores the arguments as given, with no range or null checks. The parameter order differs
     * from the field order, with output coming after pitch, so callers must follow this signature
     * rather than the field layout.
     */
    public MixTask(final SampleBuffer input, final long startIndex, final long endIndex, final long stride, final long pitch, final Buffer2 output, final boolean clamp) {
        while (true) {
            if (14 != 0) {
                if (2 == 0) {
                    outer: while (true) {
                        System.out.println("#0");
                        if (2 != 0) {
                            inner: while (true) {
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
                                                continue inner;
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
                this.input = input;
                this.startIndex = startIndex;
                this.endIndex = endIndex;
                this.stride = stride;
                this.pitch = pitch;
                this.output = output;
                this.clamp = clamp;
                return;
            }
        }
    }
    
    // For each row in [startIndex, endIndex) and each channel, copies the frames into a scratch
    // buffer, converts them in place and writes them back to the output.
    @Override
    public void run() {
        while (true) {
            if (14 != 0) {
                if (2 == 0) {
                    outer: while (true) {
                        System.out.println("#0");
                        if (2 != 0) {
                            inner: while (true) {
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
                                                continue inner;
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
                // The state word starts as 0x5210B710. The mask on entering a row makes it
                // 0x50103500, and the channel masks reduce it to 0x10103500; after that every mask
                // in this method leaves it unchanged. That value has bits 0x10000000, 0x400,
                // 0x2000 and 0x1000 set and bits 0x800000 and 0x40 clear, which makes the tests
                // below run the row, channel, gather, convert and write steps in plain nested
                // order.
                int state = 0x5210B716 & 0xFED6F7B1;
                // One scratch buffer of 2 * frameCount entries serves every row and channel of
                // this call. The gather loop refills all of it before each conversion, so no
                // values carry from one channel to the next. The second constructor argument
                // evaluates to false. With a frame count of 0 the buffer is empty, and the
                // converter is still called once per row and channel.
                final Buffer2 buffer2 = new Buffer2(2L * SampleBuffer.getFrameCount(this.input), (~0x3AD6 & 0x2A54) != 0x0);
                long index = this.startIndex;
                while (true) {
                    // Row loop: bit 0x10000000 stays set, so each pass only checks whether index
                    // has reached endIndex. Once it has, control drops to the 0x40 test and
                    // returns, so an empty range never touches output.
                    if ((state & 0x10000000) != 0x0) {
                        state &= 0x799935C9;
                        if (index < this.endIndex) {
                            // Base offset of this row in output, for example index 3 and stride
                            // 100 give 300; it stays fixed for every channel and frame of the row.
                            final long rowOffset = index * this.stride;
                            long channel = 0L;
                            int channelState;
                            channelLoop: while (true) {
                                // Bit 0x400 is set in the settled state, so each pass takes the
                                // else branch and compares channel with the input's channel count.
                                // When channel reaches that count, control drops to the 0x1000
                                // test below and leaves the loop.
                                if ((state & 0x400) == 0x0) {
                                    channelState = state & 0xE7ADB578;
                                } else {
                                    channelState = state & 0x56967703;
                                    if (channel < SampleBuffer.getChannelCount(this.input)) {
                                        // Each frame holds two entries per channel, so channel c
                                        // starts 2 * c entries into the frame: channel 0 uses
                                        // entries 0 and 1, and channel 1 uses entries 2 and 3.
                                        final long channelOffset = 2L * channel;
                                        long frame = 0L;
                                        while (true) {
                                            // Gather loop: bit 0x2000 stays set, so it runs until
                                            // frame reaches the frame count and then falls through
                                            // to the conversion step.
                                            if ((channelState & 0x2000) != 0x0) {
                                                channelState &= 0xB8B177ED;
                                                if (frame < SampleBuffer.getFrameCount(this.input)) {
                                                    // Source index of this frame's pair for the channel.
                                                    // With index 3, stride 100, pitch 8, channel 1 and
                                                    // frame 2 it is 300 + 16 + 2 = 318, and entries 318
                                                    // and 319 land in scratch entries 4 and 5, packed
                                                    // densely at 2 * frame.
                                                    final long source = rowOffset + frame * this.pitch + channelOffset;
                                                    final long target = 2L * frame;
                                                    buffer2.set(target, this.output.get(source));
                                                    buffer2.set(target + 1L, this.output.get(source + 1L));
                                                    ++frame;
                                                    continue;
                                                }
                                            }
                                            // Bit 0x800000 is clear, so once the whole channel is
                                            // gathered the input's converter runs on the full
                                            // scratch buffer and the write-back loop follows.
                                            // Results are read back from that same buffer, so the
                                            // conversion has to leave its output there.
                                            if ((channelState & 0x800000) == 0x0) {
                                                final int writeState = channelState & 0xB3D7BF20;
                                                SampleBuffer.getConverter(this.input).convert(buffer2, this.clamp);
                                                long writeFrame = 0L;
                                                while (true) {
                                                    // After the last frame is written, the channel
                                                    // counter advances and the channel loop tests the
                                                    // count again; the state handed back keeps the bits
                                                    // that loop needs.
                                                    if (writeFrame >= SampleBuffer.getFrameCount(this.input)) {
                                                        state = writeState & 0x7B5FB5A2;
                                                        ++channel;
                                                        continue channelLoop;
                                                    }
                                                    // The target uses the same formula as the gather
                                                    // source, so each converted pair returns to exactly
                                                    // the indices it was read from. The effect is an
                                                    // in-place conversion of output, one row and channel
                                                    // at a time.
                                                    final long target = rowOffset + writeFrame * this.pitch + channelOffset;
                                                    final long source = 2L * writeFrame;
                                                    this.output.set(target, buffer2.get(source));
                                                    this.output.set(target + 1L, buffer2.get(source + 1L));
                                                    ++writeFrame;
                                                }
                                            }
                                        }
                                    }
                                }
                                // Reached when channel has reached the channel count. Bit 0x1000
                                // is set, so the loop ends; with a channel count of 0 it ends
                                // before any gather or conversion for the row.
                                if ((channelState & 0x1000) != 0x0) {
                                    break;
                                }
                                state = channelState & 0x7C078F41;
                            }
                            // Moves to the next row with the state still at 0x10103500.
                            state = channelState & 0x79B8FFDC;
                            ++index;
                            continue;
                        }
                    }
                    // Reached when index has reached endIndex; bit 0x40 is clear in the settled
                    // state, so the method returns here and the scratch buffer is dropped.
                    if ((state & 0x40) == 0x0) {
                        state &= 0xF39EB5D2;
                        return;
                    }
                }
            }
        }
    }
    
    // Walks the lookup table from the current position up to the buffer limit and hands the
    // selected values to the interpolator.
    public void render(final RenderTask renderTask, final CurveFitter2 curveFitter2) {
        while (true) {
            if (14 != 0) {
                if (2 == 0) {
                    outer: while (true) {
                        System.out.println("#0");
                        if (2 != 0) {
                            inner: while (true) {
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
                                                continue inner;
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
                // The state word starts as 0x245A33D1 and, on the path that scans the table, is
                // masked to 0x044A23C0 before the first position. The scan for modes other than
                // Phase.NONE turns it into 0x04482380, and the branch steps below bring the
                // Phase.NONE value to that same word. Every later mask leaves 0x04482380
                // unchanged, so the branch machine follows one fixed route for each combination of
                // mode, kind, bounds and cursor, traced case by case below.
                int state = 0x34FA37D1 & 0x2C5EF3F7;
                int exitFlag;
                // A zero SplineInterpolator.scale sends the task to prepare and sets exitFlag;
                // because the state lacks bit 0x1000000, the pass loop then returns at once, with
                // no table scan or emit on that call. Any nonzero scale, negative included, skips
                // prepare and goes straight to the scan.
                if (SplineInterpolator.scale != 0.0) {
                    exitFlag = 0;
                } else {
                    SplineInterpolator.prepare(this, renderTask);
                    exitFlag = 1;
                }
                passLoop: while (true) {
                    // exitFlag is set either after prepare or after the last position has been
                    // handled. In both cases bit 0x1000000 is clear in the state, so this test
                    // falls through to the return.
                    if (exitFlag != 0) {
                        if ((state & 0x1000000) != 0x0) {
                            state &= 0x5BC609DF;
                            exitFlag = 0;
                            continue;
                        }
                        state &= 0xD758339B;
                        return;
                    }
                    // Bit 0x8000 is clear in the starting state, so with a nonzero scale control
                    // falls through to the scan setup instead of setting exitFlag.
                    if ((state & 0x8000) != 0x0) {
                        state &= 0xACC5F3E;
                        exitFlag = 1;
                        continue;
                    }
                    state &= 0x1ECBAFEE;
                    // position evaluates to 0, so handling starts at the first table entry.
                    // firstValue is read from entry 0, its index expression also evaluating to 0,
                    // and it is not updated for the rest of the pass, so every scan compares
                    // against the first entry rather than the current one.
                    int position = 0x46E0 & ~0x66E1;
                    // Read once per pass. Positions are handled while they stay at or below
                    // bufferLimit - 1, and apart from entry 0 every table read in the pass uses an
                    // index below bufferLimit.
                    final int bufferLimit = RenderTask.getBufferLimit();
                    double firstValue = TableLookup.values[~0x6E49 & 0x6E09];
                    // Called once per pass, after the limit and first value are read and before
                    // the first position is handled.
                    Profiler.begin();
                    while (true) {
                        double lowValue = 0.0;
                        int cursor;
                        double value;
                        int end;
                        // For any mode other than Phase.NONE, the window end comes from a forward
                        // scan, the value starts as firstValue, and lowValue sits just below it.
                        // Example with values 5, 3, 4, 6, 2 and bufferLimit 5: from position 0 the
                        // scan passes entries 1 and 2, since 3 and 4 are below 5, and stops at
                        // cursor 2 because entry 3 holds 6.
                        if (SplineInterpolator.mode != Phase.NONE) {
                            final int scanState = state & 0x8EEBB3B9;
                            // lowValue sits a thousandth of the scale below firstValue, so
                            // firstValue 5 and scale 2 give 4.998; it feeds the OCEAN_FLOOR value
                            // and the averaged value chosen later.
                            lowValue = firstValue - SplineInterpolator.scale * 0.001;
                            cursor = position;
                            while (true) {
                                // The scan stops at the first index whose successor is not below
                                // firstValue, or at bufferLimit - 1, whichever comes first. It
                                // looks at cursor + 1 only while cursor < bufferLimit - 1, so it
                                // never reads entry bufferLimit. From position 3 in the example it
                                // moves to cursor 4, because entry 4 holds 2, then stops since 4
                                // equals bufferLimit - 1.
                                if (cursor >= bufferLimit - (0xFFFF8281 ^ 0xFFFF8280)
                                        || !(TableLookup.values[cursor + (0x4C10 ^ 0x4C11)] < firstValue)) {
                                    // Sets the state to 0x04482380, the word the branch steps keep
                                    // from here on, and fixes the window as position through
                                    // cursor, with value equal to firstValue.
                                    state = scanState & 0x7CD6B8E;
                                    value = firstValue;
                                    end = cursor;
                                    break;
                                }
                                cursor++;
                            }
                        }
                        else {
                            // For Phase.NONE the window covers the integer part of the scale,
                            // starting at position: end = max(position, position + toInt(scale) -
                            // 1). With scale 3 and position 0 it covers entries 0 to 2; if
                            // toInt(scale) is 1 or less, the window is the single entry at
                            // position.
                            cursor = Math.max(position, MathUtil.toInt(SplineInterpolator.scale) + position - (0x2010 ^ 0x2011));
                            // In Phase.NONE the value starts as the entry at position; the kind
                            // test later may replace it with the end entry or with the average of
                            // both.
                            final double startValue = TableLookup.values[position];
                            value = startValue;
                            end = cursor;
                            // lowValue takes the entry at the window end only when that end lies
                            // inside the limit. Otherwise it stays 0.0, but then the end >=
                            // bufferLimit test takes branch 0, which emits nothing.
                            if (cursor < bufferLimit) {
                                lowValue = TableLookup.values[cursor];
                                end = cursor;
                                value = startValue;
                            }
                        }
                        stepLoop: while (true) {
                            int branch;
                            // With either settled state, bits 0x4000, 0x1000000 and 0x8000000 are
                            // clear, 0x200 is set, and 0x4 and 0x40000 are clear, so selection
                            // always reaches the final else. That else picks branch 0 when the
                            // window end is at or past the limit, branch 1 for any kind but
                            // Mode.SURFACE, and branch 3 for Mode.SURFACE.
                            if ((state & 0x4000) == 0x0) {
                                if ((state & 0x1000000) == 0x0) {
                                    if ((state & 0x8000000) == 0x0) {
                                        if ((state & 0x200) == 0x0) {
                                            state &= 0xE7FE3180;
                                            branch = 5;
                                        }
                                        else if ((state & 0x4) != 0x0) {
                                            state &= 0xCF398F3F;
                                            branch = 4;
                                        }
                                        else if ((state & 0x7FFFFFFF) != 0x0) {
                                            if ((state & 0x40000) == 0x0) {
                                                if ((state & 0x4000) != 0x0) {
                                                    state &= 0x67FA270C;
                                                    branch = 1;
                                                }
                                                else if ((state & 0x4) != 0x0) {
                                                    state &= 0xA37E132E;
                                                    branch = 0;
                                                }
                                                else {
                                                    // Leaves the scanned state 0x04482380 as it is and
                                                    // turns the Phase.NONE state 0x044A23C0 into
                                                    // 0x044823C0, which differs only in bit 0x40, a bit
                                                    // that no test in this step loop reads.
                                                    state &= 0x9FD9AFD2;
                                                    if (end >= bufferLimit) {
                                                        branch = 0;
                                                    }
                                                    else if (SplineInterpolator.kind != Mode.SURFACE) {
                                                        branch = 1;
                                                    }
                                                    else {
                                                        branch = 3;
                                                    }
                                                }
                                            }
                                            else {
                                                branch = 2;
                                            }
                                        }
                                        else {
                                            branch = 3;
                                        }
                                    }
                                    else {
                                        branch = 6;
                                    }
                                }
                                else {
                                    branch = 7;
                                }
                            }
                            else {
                                branch = 8;
                            }
                            int next;
                            branchLoop: while (true) {
                                switch (branch) {
                                    // Window end at or past the limit: for both states the tests
                                    // lead to the cursor assignment below, which leaves the switch
                                    // with no emit. After the switch, Phase.NONE moves position to
                                    // end + 1 and other modes move it to position + 1.
                                    case 0:
                                        if ((state & 0x1000000) != 0x0) {
                                            state &= 0x8EBF8C68;
                                            branch = 8;
                                            continue;
                                        }
                                        if ((state & 0x800) == 0x0) {
                                            if ((state & 0x200) != 0x0) {
                                                if ((state & 0x2) != 0x0) {
                                                    state &= 0x8448F0B7;
                                                    branch = 5;
                                                    continue;
                                                }
                                                if ((state & 0x10000) != 0x0) {
                                                    state &= 0x6491BBCB;
                                                    branch = 4;
                                                    continue;
                                                }
                                                if ((state & 0x2000000) != 0x0) {
                                                    state &= 0x4AD62D61;
                                                    branch = 3;
                                                    continue;
                                                }
                                                if ((state & 0x20) == 0x0) {
                                                    if ((state & 0x4000000) != 0x0) {
                                                        if ((state & 0x7FFFFFFF) == 0x0) {
                                                            state &= 0x4A9E0785;
                                                            continue stepLoop;
                                                        }
                                                        state &= 0x4CCF389;
                                                        // The expression evaluates to 0, and the mask merges
                                                        // the Phase.NONE state into 0x04482380.
                                                        cursor = ~0x6C5D & 0x244D;
                                                        break;
                                                    }
                                                    branch = 1;
                                                    continue;
                                                }
                                                branch = 2;
                                                continue;
                                            }
                                            branch = 6;
                                            continue;
                                        }
                                        branch = 7;
                                        continue;
                                    // Any kind but Mode.SURFACE. With the settled bits this case
                                    // reaches the kind test: Mode.OCEAN_FLOOR takes lowValue and
                                    // goes to branch 3, and every other kind goes to branch 2 to
                                    // average.
                                    case 1:
                                        if ((state & 0x20) == 0x0) {
                                            if ((state & 0x2) != 0x0) {
                                                state &= 0x834B1B72;
                                                branch = 7;
                                                continue;
                                            }
                                            if ((state & 0x1000000) == 0x0) {
                                                if ((state & 0x40000) != 0x0) {
                                                    state &= 0xE104EAE9;
                                                    branch = 5;
                                                    continue;
                                                }
                                                if ((state & 0x8000) != 0x0) {
                                                    state &= 0x7C424884;
                                                    branch = 4;
                                                    continue;
                                                }
                                                if ((state & 0x80) != 0x0) {
                                                    if ((state & 0x400000) != 0x0) {
                                                        if ((state & 0x2000000) != 0x0) {
                                                            state &= 0xA836CD28;
                                                            branch = 0;
                                                            continue;
                                                        }
                                                        if ((state & 0x2000000) == 0x0) {
                                                            state &= 0x644AF3E1;
                                                            if (SplineInterpolator.kind != Mode.OCEAN_FLOOR) {
                                                                branch = 2;
                                                                continue;
                                                            }
                                                            // In the scanned modes this is firstValue - scale *
                                                            // 0.001, for example 4.998 for 5 and 2; for
                                                            // Phase.NONE it is the entry at the window end.
                                                            value = lowValue;
                                                            branch = 3;
                                                            continue;
                                                        }
                                                        continue stepLoop;
                                                    }
                                                    branch = 2;
                                                    continue;
                                                }
                                                branch = 3;
                                                continue;
                                            }
                                            branch = 6;
                                            continue;
                                        }
                                        branch = 8;
                                        continue;
                                    // The settled bits route this case straight to the averaging
                                    // step, which then continues at branch 3.
                                    case 2:
                                        if ((state & 0x800) == 0x0) {
                                            if ((state & 0x10000) != 0x0) {
                                                state &= 0xCEEA7426;
                                                branch = 7;
                                                continue;
                                            }
                                            if ((state & 0x400000) == 0x0) {
                                                state &= 0x528475B1;
                                                branch = 6;
                                                continue;
                                            }
                                            if ((state & 0x7FFFFFFF) == 0x0) {
                                                state &= 0x78EF4CC6;
                                                branch = 5;
                                                continue;
                                            }
                                            if ((state & 0x7FFFFFFF) != 0x0) {
                                                if ((state & 0x8000) == 0x0) {
                                                    if ((state & 0x8000) != 0x0) {
                                                        state &= 0xCD8C657;
                                                        branch = 1;
                                                        continue;
                                                    }
                                                    if ((state & 0x2000) == 0x0) {
                                                        state &= 0x1B64D5A5;
                                                        branch = 0;
                                                        continue;
                                                    }
                                                    if ((state & 0x4) == 0x0) {
                                                        state &= 0xDF6CFFAA;
                                                        // Midpoint of the two window values. In the scanned
                                                        // modes, firstValue 5 and scale 2 give 0.5 * (4.998
                                                        // + 5) = 4.999; in Phase.NONE, 1.0 at position and
                                                        // 3.0 at the end give 2.0.
                                                        value = 0.5 * (lowValue + value);
                                                        branch = 3;
                                                        continue;
                                                    }
                                                    continue stepLoop;
                                                }
                                                branch = 3;
                                                continue;
                                            }
                                            branch = 4;
                                            continue;
                                        }
                                        branch = 8;
                                        continue;
                                    // Decides how the value is handed on. The settled bits reach
                                    // the mode test: only Phase.PARTIAL with the entry at position
                                    // below firstValue sets cursor to 1 and goes to branch 5.
                                    // Every other case, all Phase.NONE windows included, goes
                                    // through branch 4, which sets cursor to 0.
                                    case 3:
                                        if ((state & 0x200) != 0x0) {
                                            if ((state & 0x200) == 0x0) {
                                                state &= 0x208C4E94;
                                                branch = 7;
                                                continue;
                                            }
                                            if ((state & 0x2000000) != 0x0) {
                                                state &= 0x3630B28A;
                                                branch = 6;
                                                continue;
                                            }
                                            if ((state & 0x800) == 0x0) {
                                                if ((state & 0x8000) != 0x0) {
                                                    state &= 0xA929C3CB;
                                                    branch = 4;
                                                    continue;
                                                }
                                                if ((state & 0x20) != 0x0) {
                                                    state &= 0xF0CBD7D4;
                                                    branch = 2;
                                                    continue;
                                                }
                                                if ((state & 0x20) != 0x0) {
                                                    state &= 0x6D88BBC5;
                                                    branch = 1;
                                                    continue;
                                                }
                                                if ((state & 0x80000) != 0x0) {
                                                    if ((state & 0x8000000) == 0x0) {
                                                        state &= 0xBCCE6BD7;
                                                        // In the example under Phase.PARTIAL, position 1
                                                        // holds 3, which is below 5, so it takes the cursor
                                                        // 1 route. Position 0 holds 5, which is not below
                                                        // itself, so it goes to branch 4.
                                                        if (SplineInterpolator.mode != Phase.PARTIAL
                                                                || !(TableLookup.values[position] < firstValue)) {
                                                            branch = 4;
                                                            continue;
                                                        }
                                                        // Evaluates to 1; a nonzero cursor later selects the
                                                        // ranged emit and makes the next position end + 1.
                                                        cursor = 0x104 ^ 0x105;
                                                        branch = 5;
                                                        continue;
                                                    }
                                                    continue stepLoop;
                                                }
                                                branch = 0;
                                                continue;
                                            }
                                            branch = 5;
                                            continue;
                                        }
                                        branch = 8;
                                        continue;
                                    // With the settled bits, this case passes every test in its
                                    // chain down to the final cursor assignment, then goes to
                                    // branch 5; its mask also merges the Phase.NONE state.
                                    case 4:
                                        if ((state & 0x2000000) != 0x0) {
                                            state &= 0x3C54608A;
                                            branch = 8;
                                            continue;
                                        }
                                        if ((state & 0x8000000) == 0x0) {
                                            if ((state & 0x4000) == 0x0) {
                                                if ((state & 0x4000000) == 0x0) {
                                                    state &= 0x626FD581;
                                                    branch = 5;
                                                    continue;
                                                }
                                                if ((state & 0x2) != 0x0) {
                                                    state &= 0x693651E7;
                                                    branch = 3;
                                                    continue;
                                                }
                                                if ((state & 0x40000) != 0x0) {
                                                    state &= 0xDE7B1EC5;
                                                    branch = 2;
                                                    continue;
                                                }
                                                if ((state & 0x400000) == 0x0) {
                                                    state &= 0xFDC0C966;
                                                    branch = 1;
                                                    continue;
                                                }
                                                if ((state & 0x40000000) != 0x0) {
                                                    state &= 0xB9F0B0B8;
                                                    branch = 0;
                                                    continue;
                                                }
                                                if ((state & 0x80) == 0x0) {
                                                    state &= 0x9FB7A3B9;
                                                    continue stepLoop;
                                                }
                                                state &= 0x87F97792;
                                                // Evaluates to 0. For scanned modes this zero later
                                                // selects emitValue and, after the switch, the
                                                // single-step advance to position + 1.
                                                cursor = 0x2CC2 & ~0x2CE2;
                                                branch = 5;
                                                continue;
                                            }
                                            branch = 6;
                                            continue;
                                        }
                                        branch = 7;
                                        continue;
                                    // Picks the output call: Phase.NONE, or a cursor of 1 from the
                                    // Phase.PARTIAL test, goes to branch 6 and the ranged emit; a
                                    // scanned mode with cursor 0 goes to branch 7 and emitValue.
                                    case 5:
                                        if ((state & 0x8000000) == 0x0) {
                                            if ((state & 0x80) != 0x0) {
                                                if ((state & 0x2000) == 0x0) {
                                                    state &= 0xDDA83554;
                                                    branch = 6;
                                                    continue;
                                                }
                                                if ((state & 0x8000) == 0x0) {
                                                    if ((state & 0x10000) == 0x0) {
                                                        if ((state & 0x2) != 0x0) {
                                                            state &= 0xE08E95FD;
                                                            branch = 2;
                                                            continue;
                                                        }
                                                        if ((state & 0x4) != 0x0) {
                                                            state &= 0xBE246B86;
                                                            branch = 1;
                                                            continue;
                                                        }
                                                        if ((state & 0x800) == 0x0) {
                                                            if ((state & 0x100) != 0x0) {
                                                                state &= 0x2D4FF796;
                                                                if (SplineInterpolator.mode == Phase.NONE || cursor != 0) {
                                                                    branch = 6;
                                                                    continue;
                                                                }
                                                                branch = 7;
                                                                continue;
                                                            }
                                                            continue stepLoop;
                                                        }
                                                        branch = 0;
                                                        continue;
                                                    }
                                                    branch = 3;
                                                    continue;
                                                }
                                                branch = 4;
                                                continue;
                                            }
                                            branch = 7;
                                            continue;
                                        }
                                        branch = 8;
                                        continue;
                                    case 6:
                                        if ((state & 0x400000) != 0x0) {
                                            if ((state & 0x100) == 0x0) {
                                                state &= 0x72BF9BC2;
                                                branch = 7;
                                                continue;
                                            }
                                            if ((state & 0x8000000) == 0x0) {
                                                if ((state & 0x80000) != 0x0) {
                                                    if ((state & 0x80000) != 0x0) {
                                                        if ((state & 0x800) == 0x0) {
                                                            if ((state & 0x40000000) != 0x0) {
                                                                state &= 0x166B8086;
                                                                branch = 1;
                                                                continue;
                                                            }
                                                            if ((state & 0x1000000) == 0x0) {
                                                                if ((state & 0x10000) == 0x0) {
                                                                    state &= 0x7EC9AF9A;
                                                                    // Sends the value with the window's first and last
                                                                    // positions, for example 4.999 over positions 1 to 2
                                                                    // in the example, then leaves the switch for the
                                                                    // advance step.
                                                                    SplineInterpolator.emit(renderTask, value, position, end);
                                                                    break;
                                                                }
                                                                continue stepLoop;
                                                            }
                                                            branch = 0;
                                                            continue;
                                                        }
                                                        branch = 2;
                                                        continue;
                                                    }
                                                    branch = 3;
                                                    continue;
                                                }
                                                branch = 4;
                                                continue;
                                            }
                                            branch = 5;
                                            continue;
                                        }
                                        branch = 8;
                                        continue;
                                    case 7:
                                        if ((state & 0x200) == 0x0) {
                                            state &= 0x651C0E07;
                                            branch = 8;
                                            continue;
                                        }
                                        if ((state & 0x100) == 0x0) {
                                            state &= 0x83828172;
                                            branch = 6;
                                            continue;
                                        }
                                        if ((state & 0x2000000) == 0x0) {
                                            if ((state & 0x400000) == 0x0) {
                                                state &= 0xCF56B215;
                                                branch = 4;
                                                continue;
                                            }
                                            if ((state & 0x2000000) != 0x0) {
                                                state &= 0xB9F7BECA;
                                                branch = 3;
                                                continue;
                                            }
                                            if ((state & 0x200) == 0x0) {
                                                state &= 0xA90FC795;
                                                branch = 2;
                                                continue;
                                            }
                                            if ((state & 0x1000000) != 0x0) {
                                                state &= 0x95240803;
                                                branch = 1;
                                                continue;
                                            }
                                            if ((state & 0x2000) == 0x0) {
                                                state &= 0x6B8B47ED;
                                                branch = 0;
                                                continue;
                                            }
                                            if ((state & 0x80000) != 0x0) {
                                                state &= 0x946AEBA6;
                                                // Sends the value for a single position with 0.0 as
                                                // the third argument. The RenderTask is fetched
                                                // through RenderTask.current() here rather than
                                                // taken from the renderTask argument. The advance
                                                // step then moves on by one entry.
                                                SplineInterpolator.emitValue(RenderTask.current(), value, 0.0);
                                                break;
                                            }
                                            continue stepLoop;
                                        }
                                        branch = 5;
                                        continue;
                                    // Reached from the advance step: the settled bits pass every
                                    // test down to the assignment that sets next to end + 1, the
                                    // added expression evaluating to 1, and then leave the branch
                                    // loop, so the whole window counts as handled.
                                    default:
                                        if ((state & 0x8000) == 0x0) {
                                            if ((state & 0x40000) == 0x0) {
                                                if ((state & 0x200) == 0x0) {
                                                    state &= 0x69D2098C;
                                                    branch = 5;
                                                    continue;
                                                }
                                                if ((state & 0x2000) == 0x0) {
                                                    state &= 0xD42EF0D4;
                                                    branch = 4;
                                                    continue;
                                                }
                                                if ((state & 0x80) == 0x0) {
                                                    state &= 0x5C8D310A;
                                                    branch = 3;
                                                    continue;
                                                }
                                                if ((state & 0x80) != 0x0) {
                                                    if ((state & 0x2000) != 0x0) {
                                                        if ((state & 0x2000) == 0x0) {
                                                            state &= 0xF2FD8E28;
                                                            branch = 0;
                                                            continue;
                                                        }
                                                        if ((state & 0x4000) != 0x0) {
                                                            state &= 0xC2A8E299;
                                                            continue stepLoop;
                                                        }
                                                        state &= 0xECCF3383;
                                                        next = end + (0x280 ^ 0x281);
                                                        break branchLoop;
                                                    }
                                                    branch = 1;
                                                    continue;
                                                }
                                                branch = 2;
                                                continue;
                                            }
                                            branch = 6;
                                            continue;
                                        }
                                        branch = 7;
                                        continue;
                                }
                                // Phase.NONE always advances past the whole window, whether or not
                                // the window was emitted, by going through the default case.
                                if (SplineInterpolator.mode == Phase.NONE) {
                                    branch = 8;
                                    continue;
                                }
                                // Here position moves on by one entry. Only a zero cursor leaves the
                                // step loop with next = position + 1.
                                next = position + 1;
                                if (cursor == 0) {
                                    break;
                                }
                                // A cursor of 1, set by the Phase.PARTIAL test, leads here, so a
                                // window emitted as a range is skipped as a whole: in the example,
                                // position 1 with end 2 continues at 3.
                                branch = 8;
                            }
                            // Leaves 0x04482380 unchanged, so the next position starts selection
                            // with the same bits.
                            state &= 0xFEF8A3AB;
                            position = next;
                            // The right side evaluates to bufferLimit - 1. Example with
                            // bufferLimit 10, Phase.NONE and scale 3: positions 0, 3 and 6 emit
                            // windows ending at 2, 5 and 8; position 9 gives end 11, no emit and
                            // next 12, and the pass ends.
                            if (next <= bufferLimit - (0x38D & 0x2411)) {
                                break;
                            }
                            // Past the last position the flag is raised, and the pass loop's exit
                            // test returns because bit 0x1000000 is clear, so a call with a
                            // nonzero scale makes one pass over the table.
                            exitFlag = 1;
                            continue passLoop;
                        }
                    }
                }
            }
        }
    }
}
