/*
 * Copies a range of matrix columns out through an AudioBuffer channel and back, and separately
 * scans TableLookup.values to report ranges or levels to SplineInterpolator. run walks columns
 * column..limit−1: for each one it gathers the first AudioBuffer.size(source) rows into one reused
 * array, writes that array with the sync flag, then copies the array back into the same column, so
 * the matrix is updated in place. search reads the shared statics SplineInterpolator.scale, mode
 * and kind together with TableLookup.values and RenderTask.getBufferLimit(), and steps a start
 * index i through the table, calling reportRange, reportLevel or, when scale is zero, report. Both
 * methods steer their loops with an int flag word that is only ever narrowed by AND, so once a bit
 * is cleared it stays cleared.
 */
package app6;

import common.lib.base.Profiler;
import common.lib.base.state.Mode;
import common.lib.base.state.Phase;
import common.lib.base.math.MathUtil;

import app.curve3.TableLookup;

import app.curve4.AudioBuffer;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

/**
 * Writes the matrix columns from {@code column} up to {@code limit} through the
 * buffer's channel and stores the written values back into the matrix.
 */
public class ColumnCopyTask implements Runnable
{
    private static String[] tags;

    static
    {
        if (14 != 0)
        {
            if (2 == 0)
            {
                outer:
                do
                {
                    System.out.println("#0");

                    if (2 != 0)
                    {
                        middle:
                        do
                        {
                            System.out.println("#1");

                            if (2 == 0)
                                break;

                            while (true)
                            {
                                System.out.println("#2");

                                if (2 != 0)
                                {
                                    while (true)
                                    {
                                        System.out.println("#3");

                                        if (2 == 0)
                                            continue middle;

                                        while (true)
                                        {
                                            System.out.println("#4");

                                            if (2 != 0)
                                            {
                                                System.out.println("#5");

                                                if (2 != 0)
                                                    break outer;

                                                break;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        while (false);
                    }
                }
                while (false);
            }

            int flags = 0x5E20BB53;

            flags &= 0xF8423F46;
        }
    }

    /**
     * Buffer whose AudioBuffer.size gives the number of rows copied per column and whose
     * AudioBuffer.channel receives each column in run.
     */
    public final AudioBuffer source;

    /**
     * First column index run processes, inclusive; it is also the starting value of the column
     * cursor.
     */
    public final int column;

    /**
     * Column index at which run stops, exclusive; when it is not greater than column, run returns
     * without any write.
     */
    public final int limit;

    /**
     * Rows are indexed by sample position and columns by column..limit−1; run both reads and
     * overwrites these cells, so when column < limit it needs at least AudioBuffer.size(source)
     * rows, each at least limit entries long.
     */
    public final float[][] matrix;

    /**
     * Passed unchanged as the second argument of every channel write in run.
     */
    public final boolean sync;

    /**
     * Stores the five arguments as they are; the matrix field holds the caller's array reference,
     * so run's writes into it are seen by the caller. Nothing is checked here, so wrong indices or
     * sizes only show up when run executes.
     */
    public ColumnCopyTask(AudioBuffer source, int column, int limit,
                          float[][] matrix, boolean sync)
    {
        if (14 != 0)
        {
            if (2 == 0)
            {
                outer:
                do
                {
                    System.out.println("#0");

                    if (2 != 0)
                    {
                        middle:
                        do
                        {
                            System.out.println("#1");

                            if (2 == 0)
                                break;

                            while (true)
                            {
                                System.out.println("#2");

                                if (2 != 0)
                                {
                                    while (true)
                                    {
                                        System.out.println("#3");

                                        if (2 == 0)
                                            continue middle;

                                        while (true)
                                        {
                                            System.out.println("#4");

                                            if (2 != 0)
                                            {
                                                System.out.println("#5");

                                                if (2 != 0)
                                                    break outer;

                                                break;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        while (false);
                    }
                }
                while (false);
            }


            // The enclosing condition is a constant true expression, so Java counts these final
            // fields as definitely assigned after the if and the constructor compiles; moving the
            // assignments under a non-constant condition would break that.
            this.source = source;
            this.column = column;
            this.limit = limit;
            this.matrix = matrix;
            this.sync = sync;
        }
    }

    /**
     * Processes columns column through limit − 1 in order, one channel write per column. For each
     * column j it fills array[i] = matrix[i][j] for i below AudioBuffer.size(source), passes array
     * and sync to the channel's write, then copies array back into matrix[k][j], so whatever array
     * holds after the write lands in the matrix. Example: column 2 and limit 5 make three writes,
     * for columns 2, 3 and 4; column 5 and limit 5 make none.
     */
    @Override
    public void run()
    {
        if (14 != 0)
        {
            if (2 == 0)
            {
                outer:
                do
                {
                    System.out.println("#0");

                    if (2 != 0)
                    {
                        middle:
                        do
                        {
                            System.out.println("#1");

                            if (2 == 0)
                                break;

                            while (true)
                            {
                                System.out.println("#2");

                                if (2 != 0)
                                {
                                    while (true)
                                    {
                                        System.out.println("#3");

                                        if (2 == 0)
                                            continue middle;

                                        while (true)
                                        {
                                            System.out.println("#4");

                                            if (2 != 0)
                                            {
                                                System.out.println("#5");

                                                if (2 != 0)
                                                    break outer;

                                                break;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        while (false);
                    }
                }
                while (false);
            }

            // flags starts as 0x690209A8; the first pass of the column loop narrows it to
            // 0x20000828, and every mask applied afterwards on this path leaves that value
            // unchanged, which keeps each pass on the same route.
            int flags = 0x6D660BAD;

            flags &= 0xFB929DAA;

            // One scratch array serves every column; its length is fixed from
            // AudioBuffer.size(source) here, while the loops below call size again, so the size
            // must stay the same for the whole of run or the indexing below goes out of range.
            float[] array = new float[AudioBuffer.size(source)];

            // Column cursor, advanced by one only after a column's write and copy-back have both
            // finished.
            int j = this.column;

            // the flag word only steers control flow; each pass handles one column
            columns:
            while (true)
            {
                // With flags at 0x690209A8 or 0x20000828 the low 31 bits are nonzero on each pass,
                // so the else branch runs.
                if ((flags & 0x7FFFFFFF) == 0)
                    flags &= 0x48465B5B;
                else
                {
                    flags &= 0xB2095E6C;

                    // Once j reaches limit the column work is skipped and control falls to the
                    // bit-8 test below, which returns.
                    if (j < limit)
                    {
                        // 0xD26 & ~0xD26 is 0, so gathering starts at row 0.
                        int i = 0xD26 & ~0xD26;

                        while (true)
                        {
                            // The flag test holds on each iteration, so rows are gathered until i
                            // reaches AudioBuffer.size(source); a size of 0 gathers nothing and an
                            // empty array is written.
                            if ((flags & 0x7FFFFFFF) != 0)
                            {
                                flags &= 0xE0253CFC;

                                if (i < AudioBuffer.size(source))
                                {
                                    // Reads row i of the current column; Java throws
                                    // ArrayIndexOutOfBoundsException if matrix has fewer rows than
                                    // the buffer size or row i is shorter than j + 1.
                                    array[i] = matrix[i][j];
                                    ++i;
                                    continue;
                                }
                            }

                            // 0x20000828 has bit 0x1000 clear, so the gather loop ends here once
                            // every row has been copied.
                            if ((flags & 0x1000) == 0)
                                break;

                            flags &= 0xAADD6224;
                        }

                        // Saved for the flag reset after the copy-back; with flags at 0x20000828
                        // the mask leaves the value unchanged.
                        int masked = flags & 0xA07788FD;

                        // The array handed over holds exactly column j of the matrix, in row
                        // order.
                        AudioBuffer.channel(source).write(array, sync);

                        // ~0x4FBC & 0xD3C is 0, so the copy-back also starts at row 0 and covers
                        // the same rows that were gathered.
                        for (int k = ~0x4FBC & 0xD3C; ; ++k)
                        {
                            // After the last row, flags is reset from masked (still 0x20000828),
                            // the cursor moves to the next column and the column loop restarts
                            // from its top.
                            if (k >= AudioBuffer.size(source))
                            {
                                flags = masked & 0xE21818BE;
                                ++j;
                                continue columns;
                            }

                            // Stores back whatever array holds after the write; if the write left
                            // the array as it was, the column is rewritten with its own values.
                            matrix[k][j] = array[k];
                        }
                    }
                }

                // Reached only after j has reached limit, because every pass with j below limit
                // restarts the loop from inside the copy-back; 0x20000828 has bit 8 set, so run
                // returns here.
                if ((flags & 8) != 0)
                {
                    flags &= 0xB6F0AD2C;
                    return;
                }
            }
        }
    }

    /**
     * Scans the lookup table from its start and reports the resulting ranges
     * to the interpolator.
     */
    public void search(RenderTask task, CurveFitter2 fitter)
    {
        if (14 != 0)
        {
            if (2 == 0)
            {
                outer:
                do
                {
                    System.out.println("#0");

                    if (2 != 0)
                    {
                        middle:
                        do
                        {
                            System.out.println("#1");

                            if (2 == 0)
                                break;

                            while (true)
                            {
                                System.out.println("#2");

                                if (2 != 0)
                                {
                                    while (true)
                                    {
                                        System.out.println("#3");

                                        if (2 == 0)
                                            continue middle;

                                        while (true)
                                        {
                                            System.out.println("#4");

                                            if (2 != 0)
                                            {
                                                System.out.println("#5");

                                                if (2 != 0)
                                                    break outer;

                                                break;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        while (false);
                    }
                }
                while (false);
            }

            // dataI starts as 0x50D8F020; its bit 4 is clear and bit 0x40000000 is set, which
            // decides both tests at the top of the nextAction loop.
            int dataI = 0xD0D8F0A1 & 0x59DCF878;

            boolean done;

            // A scale of exactly 0.0 takes the shortcut: report receives this task and the render
            // task once, done is set, and the first loop pass returns because bit 4 of dataI is
            // clear, so neither the scan nor Profiler.start runs.
            if (SplineInterpolator.scale != 0.0)
                done = false;
            else
            {
                SplineInterpolator.report(this, task);
                done = true;
            }

            nextAction:
            while (true)
            {
                // done is set either by the zero-scale shortcut or when the scan passes the end of
                // the table; with bit 4 of dataI clear, both lead straight to a return.
                if (done)
                {
                    if ((dataI & 4) == 0)
                    {
                        dataI &= 0xDEF5F17F;
                        return;
                    }

                    done = false;
                    continue nextAction;
                }

                // Bit 0x40000000 is set in dataI, so this is skipped and the scan setup below runs
                // once per call.
                if ((dataI & 0x40000000) == 0)
                {
                    dataI &= 0x60A376C7;
                    done = true;
                    continue nextAction;
                }

                // Narrows dataI to 0x50D8B020 before the scan begins.
                dataI &= 0xFAF8BC71;

                // 0x41E6 & ~0x43E6 is 0, so the scan start i begins at the first table entry.
                int i = 0x41E6 & ~0x43E6;
                // length bounds every index read below; passes keep going while the next start
                // index is at most length − 1.
                int length = RenderTask.getBufferLimit();
                // 0x838 & ~0x838 is 0, so threshold is the first table value; the table therefore
                // needs at least one entry or this read throws.
                double threshold = TableLookup.values[0x838 & ~0x838];

                // Reached once per call, and only on the scanning path.
                Profiler.start();

                // Each pass handles one start index i: it computes the span end, the candidate and
                // the level, runs the state chain to pick a report, and sets the next i.
                while (true)
                {
                    // candidate stays 0.0 only when mode is NONE and the window end j is at or
                    // past length, and that path reaches no report.
                    double candidate = 0.0;
                    int j;
                    double level;
                    int end;

                    // Any mode other than NONE scans forward for a run of entries below the
                    // threshold; NONE uses a fixed-width window set by scale.
                    if (SplineInterpolator.mode != Phase.NONE)
                    {
                        // With dataI at 0x50D8B020 or 0x50D0B020 the two masks in this branch
                        // leave it at 0x50D0B020, the same value the NONE branch reaches in the
                        // first dispatch step.
                        int maskedFlags = dataI & 0xF9DEFEA3;

                        // candidate sits one thousandth of scale below the threshold. Example:
                        // threshold 1.0 and scale 2.0 give candidate 0.998.
                        candidate = threshold - SplineInterpolator.scale * .001;

                        // Both masked constants are 1, so j moves forward while j < length − 1 and
                        // values[j + 1] < threshold; the span ends at the last index of that run,
                        // or at i itself when values[i + 1] is already at or above threshold.
                        // Example: values 5, 3, 2, 7 with threshold 5 and i 0 give end 2.
                        for (j = i; j < length - (0x1285 & 0x240B)
                                && TableLookup.values[j + (0x20C9 & 0x4505)] < threshold; ++j)
                        {
                            // advance while the next value stays below the threshold
                        }

                        dataI = maskedFlags & 0xD3F4F037;
                        level = threshold;
                        // end keeps the scan result because j is later reused as a 0-or-1 flag in
                        // cases 0, 3 and 4.
                        end = j;
                    }
                    else
                    {
                        // 0x401F & 0xE01 is 1, so the window is MathUtil.round(scale) entries
                        // wide, clamped to at least the start itself. Example: i 4 and
                        // MathUtil.round(scale) 4 give j 7; a result of 0 or below gives j = i.
                        j = Math.max(i, MathUtil.round(SplineInterpolator.scale) + i - (0x401F & 0xE01));

                        // level is the window's first value; candidate becomes the window's last
                        // value only when j lies inside length.
                        double first = TableLookup.values[i];

                        level = first;
                        end = j;

                        if (j < length)
                        {
                            candidate = TableLookup.values[j];
                            end = j;
                            level = first;
                        }
                    }

                    // the flag word picks the next state of the dispatch below
                    dispatch:
                    while (true)
                    {
                        // With dataI at 0x50D0B020, the tests below reach the final else: action
                        // is 0 when end is at or past length, 3 when kind is SURFACE, and 1
                        // otherwise.
                        int action;

                        // These tests run top to bottom; bits 0x400000 and 0x100000 are set and
                        // 0x200 is clear, so control passes the first branches and reaches the
                        // 0x20 test.
                        if ((dataI & 0x400000) == 0)
                        {
                            dataI &= 0x76C0F30C;
                            action = 8;
                        }
                        else if ((dataI & 0x100000) == 0)
                        {
                            dataI &= 0xE60419AC;
                            action = 7;
                        }
                        else if ((dataI & 0x400000) != 0)
                        {
                            if ((dataI & 0x200) != 0)
                            {
                                dataI &= 0x3C2112E1;
                                action = 5;
                            }
                            else if ((dataI & 0x7FFFFFFF) == 0)
                            {
                                dataI &= 0xA8D98FF6;
                                action = 4;
                            }
                            else if ((dataI & 0x20) == 0)
                            {
                                dataI &= 0x37E13868;
                                action = 3;
                            }
                            else if ((dataI & 0x20) != 0)
                            {
                                // Bit 0x20 is set, 0x10000 clear and 0x1000 set, so the final else
                                // below decides the action from end and kind.
                                if ((dataI & 0x10000) != 0)
                                {
                                    dataI &= 0xD6822082;
                                    action = 1;
                                }
                                else if ((dataI & 0x1000) == 0)
                                {
                                    dataI &= 0x879EB826;
                                    action = 0;
                                }
                                else
                                {
                                    // Both scan branches reach this point; the mask brings dataI
                                    // to 0x50D0B020, which every later mask in this method leaves
                                    // unchanged, so later passes retrace the same path.
                                    dataI &= 0xD2D5BAFD;

                                    // end reaches length only for a NONE window running past the
                                    // table end, or when length is 0 or less.
                                    if (end < length)
                                        action = SplineInterpolator.kind != Mode.SURFACE ? 1 : 3;
                                    else
                                        action = 0;
                                }
                            }
                            else
                                action = 2;
                        }
                        else
                            action = 6;

                        // next is the start index for the following pass: i + 1 after a
                        // single-position step, end + 1 after a whole span has been handled.
                        int next;

                        states:
                        while (true)
                        {
                            // Starting from action 1 or 3, the chain runs 1, 2, 3 for most kinds,
                            // 1 then 3 for OCEAN_FLOOR and 3 directly for SURFACE; case 3 goes to
                            // case 5 directly or through case 4, and case 5 picks case 6
                            // (reportRange) or case 7 (reportLevel). Action 0 reports nothing.
                            // Action 8, set after the switch, lands in default, which computes
                            // next = end + 1.
                            switch (action)
                            {
                                // With dataI at 0x50D0B020 the tests lead to next = end + 1
                                // (0x4908 ^ 0x4909 is 1) and leave the states loop, so the
                                // following pass starts just past the span.
                                default:

                                    if ((dataI & 0x40000000) == 0)
                                    {
                                        dataI &= 0x6E3C927B;
                                        action = 7;
                                        continue;
                                    }
                                    else if ((dataI & 0x100) != 0)
                                    {
                                        dataI &= 0x89555598;
                                        action = 6;
                                        continue;
                                    }
                                    else if ((dataI & 2) != 0)
                                    {
                                        dataI &= 0x700FA416;
                                        action = 5;
                                        continue;
                                    }
                                    else if ((dataI & 0x20) != 0)
                                    {
                                        if ((dataI & 0x8000) == 0)
                                        {
                                            dataI &= 0x996EB52;
                                            action = 3;
                                            continue;
                                        }
                                        else if ((dataI & 0x800000) != 0)
                                        {
                                            if ((dataI & 0x400) != 0)
                                            {
                                                dataI &= 0x95C139D3;
                                                action = 1;
                                                continue;
                                            }
                                            else if ((dataI & 0x100) != 0)
                                            {
                                                dataI &= 0xF0F6CA78;
                                                action = 0;
                                                continue;
                                            }
                                            else if ((dataI & 0x10) != 0)
                                            {
                                                dataI &= 0xD8D48C89;
                                                continue dispatch;
                                            }

                                            dataI &= 0xF8F1B8E2;

                                            // Example: end 7 gives next 8.
                                            next = end + (0x4908 ^ 0x4909);

                                            break states;
                                        }

                                        action = 2;
                                        continue;
                                    }

                                    action = 4;
                                    continue;

                                case 0:

                                    // Under 0x50D0B020 this case sets j to 0 (~0x70FE & 0x707C is
                                    // 0) and leaves the switch with no report; the code after the
                                    // switch then moves on by one position or, in NONE mode, past
                                    // end.
                                    if ((dataI & 0x800000) != 0)
                                    {
                                        if ((dataI & 0x2000) == 0)
                                        {
                                            dataI &= 0x2F0A9E18;
                                            action = 7;
                                            continue;
                                        }
                                        else if ((dataI & 0x20000) == 0)
                                        {
                                            if ((dataI & 0x7FFFFFFF) != 0)
                                            {
                                                if ((dataI & 4) == 0)
                                                {
                                                    if ((dataI & 0x200000) == 0)
                                                    {
                                                        if ((dataI & 0x1000) == 0)
                                                        {
                                                            dataI &= 0x4C647892;
                                                            action = 2;
                                                            continue;
                                                        }
                                                        else if ((dataI & 0x100000) == 0)
                                                        {
                                                            dataI &= 0xAB219FE7;
                                                            action = 1;
                                                            continue;
                                                        }
                                                        else if ((dataI & 0x800) != 0)
                                                        {
                                                            dataI &= 0x2518AB79;
                                                            continue dispatch;
                                                        }

                                                        dataI &= 0x5DF6FB61;

                                                        j = ~0x70FE & 0x707C;

                                                        break;
                                                    }

                                                    action = 3;
                                                    continue;
                                                }

                                                action = 4;
                                                continue;
                                            }

                                            action = 5;
                                            continue;
                                        }

                                        action = 6;
                                        continue;
                                    }

                                    action = 8;
                                    continue;
                                case 1:

                                    // Under 0x50D0B020 this case only sorts by kind: OCEAN_FLOOR
                                    // replaces level with candidate and goes to case 3; any other
                                    // kind goes to case 2.
                                    if ((dataI & 0x800) != 0)
                                    {
                                        dataI &= 0x8B5A9B56;
                                        action = 8;
                                        continue;
                                    }
                                    else if ((dataI & 0x1000) != 0)
                                    {
                                        if ((dataI & 0x10000) == 0)
                                        {
                                            if ((dataI & 0x10) != 0)
                                            {
                                                dataI &= 0x782C4F44;
                                                action = 5;
                                                continue;
                                            }
                                            else if ((dataI & 0x2000000) != 0)
                                            {
                                                dataI &= 0xF72BD39C;
                                                action = 4;
                                                continue;
                                            }
                                            else if ((dataI & 0x800) == 0)
                                            {
                                                if ((dataI & 0x400000) != 0)
                                                {
                                                    if ((dataI & 0x7FFFFFFF) == 0)
                                                    {
                                                        dataI &= 0xC92AB552;
                                                        action = 0;
                                                        continue;
                                                    }
                                                    else if ((dataI & 0x7FFFFFFF) != 0)
                                                    {
                                                        dataI &= 0xFADFB22A;

                                                        if (SplineInterpolator.kind != Mode.OCEAN_FLOOR)
                                                            action = 2;
                                                        else
                                                        {
                                                            // Example: in a scanning mode with threshold 1.0 and
                                                            // scale 2.0, level becomes 0.998.
                                                            level = candidate;
                                                            action = 3;
                                                        }

                                                        continue;
                                                    }

                                                    continue dispatch;
                                                }

                                                action = 2;
                                                continue;
                                            }

                                            action = 3;
                                            continue;
                                        }

                                        action = 6;
                                        continue;
                                    }

                                    action = 7;
                                    continue;
                                case 2:

                                    // Under 0x50D0B020 this case replaces level with the mean of
                                    // candidate and level, then goes to case 3.
                                    if ((dataI & 0x20) == 0)
                                    {
                                        dataI &= 0x2C4C77CC;
                                        action = 8;
                                        continue;
                                    }
                                    else if ((dataI & 2) != 0)
                                    {
                                        dataI &= 0x620D53B4;
                                        action = 7;
                                        continue;
                                    }
                                    else if ((dataI & 0x800) == 0)
                                    {
                                        if ((dataI & 0x400) != 0)
                                        {
                                            dataI &= 0x6A1BD98D;
                                            action = 5;
                                            continue;
                                        }
                                        else if ((dataI & 0x200000) == 0)
                                        {
                                            if ((dataI & 0x1000) != 0)
                                            {
                                                if ((dataI & 0x10000000) != 0)
                                                {
                                                    if ((dataI & 0x1000000) != 0)
                                                    {
                                                        dataI &= 0x36A448D6;
                                                        action = 0;
                                                        continue;
                                                    }
                                                    else if ((dataI & 0x800000) != 0)
                                                    {
                                                        dataI &= 0x7FF3F970;
                                                        // Example: a scanning mode with threshold 1.0 and
                                                        // scale 2.0 gives level (0.998 + 1.0) / 2 = 0.999;
                                                        // in NONE mode with window end values 2.0 and 6.0,
                                                        // level is 4.0.
                                                        level = 0.5 * (candidate + level);
                                                        action = 3;
                                                        continue;
                                                    }

                                                    continue dispatch;
                                                }

                                                action = 1;
                                                continue;
                                            }

                                            action = 3;
                                            continue;
                                        }

                                        action = 4;
                                        continue;
                                    }

                                    action = 6;
                                    continue;
                                case 3:

                                    // Under 0x50D0B020 this case turns j into a flag: when mode is
                                    // PARTIAL and values[i] is below threshold, j becomes 1 (5 &
                                    // 0x5021) and control goes to case 5; otherwise case 4 sets j
                                    // to 0 first.
                                    if ((dataI & 0x20000000) == 0)
                                    {
                                        if ((dataI & 0x200) == 0)
                                        {
                                            if ((dataI & 0x10) != 0)
                                            {
                                                dataI &= 0x80AF7477;
                                                action = 6;
                                                continue;
                                            }
                                            else if ((dataI & 0x2000) != 0)
                                            {
                                                if ((dataI & 0x1000) != 0)
                                                {
                                                    if ((dataI & 0x20000) == 0)
                                                    {
                                                        if ((dataI & 0x2000000) != 0)
                                                        {
                                                            dataI &= 0x93F52F86;
                                                            action = 1;
                                                            continue;
                                                        }
                                                        else if ((dataI & 0x20000000) != 0)
                                                        {
                                                            dataI &= 0x4085C746;
                                                            action = 0;
                                                            continue;
                                                        }
                                                        else if ((dataI & 0x40000000) == 0)
                                                        {
                                                            dataI &= 0xD1B8A5E4;
                                                            continue dispatch;
                                                        }

                                                        dataI &= 0xF7F6FEE0;

                                                        // values[i] below threshold can only hold for i past
                                                        // the first entry, since threshold is values[0]; so
                                                        // the pass at i 0 always takes case 4.
                                                        if (SplineInterpolator.mode != Phase.PARTIAL ||
                                                            !(TableLookup.values[i] < threshold))
                                                        {
                                                            action = 4;
                                                            continue;
                                                        }

                                                        j = 5 & 0x5021;
                                                    }
                                                    else
                                                    {
                                                        action = 2;
                                                        continue;
                                                    }

                                                    action = 5;
                                                    continue;
                                                }

                                                action = 4;
                                                continue;
                                            }

                                            action = 5;
                                            continue;
                                        }

                                        action = 7;
                                        continue;
                                    }

                                    action = 8;
                                    continue;
                                case 4:

                                    // Under 0x50D0B020 this case sets j to 0 (~0x6FE1 & 0x2FE1 is
                                    // 0) and continues with case 5.
                                    if ((dataI & 0x200) != 0)
                                    {
                                        dataI &= 0x836CEC97;
                                        action = 8;
                                        continue;
                                    }
                                    else if ((dataI & 0x100000) != 0)
                                    {
                                        if ((dataI & 0x200) != 0)
                                        {
                                            dataI &= 0xBEBECAA7;
                                            action = 6;
                                            continue;
                                        }
                                        else if ((dataI & 0x10000) == 0)
                                        {
                                            if ((dataI & 0x20000) != 0)
                                            {
                                                dataI &= 0x6CB54974;
                                                action = 3;
                                                continue;
                                            }
                                            else if ((dataI & 0x200000) != 0)
                                            {
                                                dataI &= 0xAA9859C9;
                                                action = 2;
                                                continue;
                                            }
                                            else if ((dataI & 0x2000000) != 0)
                                            {
                                                dataI &= 0xD4C6B268;
                                                action = 1;
                                                continue;
                                            }
                                            else if ((dataI & 0x200) == 0)
                                            {
                                                if ((dataI & 0x10) != 0)
                                                {
                                                    dataI &= 0x81A22775;
                                                    continue dispatch;
                                                }

                                                dataI &= 0xF0D9F1B7;

                                                j = ~0x6FE1 & 0x2FE1;

                                                action = 5;
                                                continue;
                                            }

                                            action = 0;
                                            continue;
                                        }

                                        action = 5;
                                        continue;
                                    }

                                    action = 7;
                                    continue;
                                case 5:

                                    // Under 0x50D0B020 this case chooses the report: NONE mode, or
                                    // j of 1 from case 3, goes to case 6; any other scanning mode
                                    // goes to case 7.
                                    if ((dataI & 0x100000) != 0)
                                    {
                                        if ((dataI & 0x20) != 0)
                                        {
                                            if ((dataI & 0x10) != 0)
                                            {
                                                dataI &= 0x2E6E8C0E;
                                                action = 6;
                                                continue;
                                            }
                                            else if ((dataI & 0x100) == 0)
                                            {
                                                if ((dataI & 0x2000000) != 0)
                                                {
                                                    dataI &= 0xC122323C;
                                                    action = 3;
                                                    continue;
                                                }
                                                else if ((dataI & 0x20000) == 0)
                                                {
                                                    if ((dataI & 0x8000) != 0)
                                                    {
                                                        if ((dataI & 0x100000) == 0)
                                                        {
                                                            dataI &= 0x3251801;
                                                            action = 0;
                                                            continue;
                                                        }
                                                        else if ((dataI & 4) == 0)
                                                        {
                                                            dataI &= 0xD0F9B6B2;

                                                            if (SplineInterpolator.mode == Phase.NONE || j != 0)
                                                            {
                                                                action = 6;
                                                                continue;
                                                            }

                                                            action = 7;
                                                            continue;
                                                        }

                                                        continue dispatch;
                                                    }

                                                    action = 1;
                                                    continue;
                                                }

                                                action = 2;
                                                continue;
                                            }

                                            action = 4;
                                            continue;
                                        }

                                        action = 7;
                                        continue;
                                    }
                                    else
                                    {
                                        action = 8;
                                        continue;
                                    }
                                case 6:

                                    // Under 0x50D0B020 the tests reach reportRange with the task
                                    // argument, the adjusted level and the span from i to end, and
                                    // the switch is then left.
                                    if ((dataI & 0x1000) != 0)
                                    {
                                        if ((dataI & 0x40000000) != 0)
                                        {
                                            if ((dataI & 0x400) != 0)
                                            {
                                                dataI &= 0xADE0BE95;
                                                action = 5;
                                                continue;
                                            }
                                            else if ((dataI & 0x1000) == 0)
                                            {
                                                dataI &= 0xEA476280;
                                                action = 4;
                                                continue;
                                            }
                                            else if ((dataI & 0x8000) != 0)
                                            {
                                                if ((dataI & 0x100000) == 0)
                                                {
                                                    dataI &= 0xB59389F1;
                                                    action = 2;
                                                    continue;
                                                }
                                                else if ((dataI & 0x10000000) != 0)
                                                {
                                                    if ((dataI & 0x10000) == 0)
                                                    {
                                                        if ((dataI & 0x10) != 0)
                                                        {
                                                            dataI &= 0x81176E25;
                                                            continue dispatch;
                                                        }
                                                        else
                                                            dataI &= ~0x2E0508;

                                                        // Example: NONE mode, i 4, MathUtil.round(scale) 4
                                                        // and kind SURFACE report level values[4] for the
                                                        // span 4 to 7.
                                                        SplineInterpolator.reportRange(task, level, i, end);

                                                        break;
                                                    }

                                                    action = 0;
                                                    continue;
                                                }

                                                action = 1;
                                                continue;
                                            }

                                            action = 3;
                                            continue;
                                        }

                                        action = 7;
                                        continue;
                                    }

                                    action = 8;
                                    continue;
                                case 7:

                                    // Under 0x50D0B020 the tests reach reportLevel, which receives
                                    // RenderTask.current() rather than the task argument, the
                                    // level and 0.0, and the switch is then left.
                                    if ((dataI & 0x400000) != 0)
                                    {
                                        if ((dataI & 0x800) == 0)
                                        {
                                            if ((dataI & 0x1000) == 0)
                                            {
                                                dataI &= 0xE6AA8518;
                                                action = 5;
                                                continue;
                                            }
                                            else if ((dataI & 0x100000) != 0)
                                            {
                                                if ((dataI & 2) == 0)
                                                {
                                                    if ((dataI & 0x200000) != 0)
                                                    {
                                                        dataI &= 0x51ED62F1;
                                                        action = 2;
                                                        continue;
                                                    }
                                                    else if ((dataI & 0x100000) != 0)
                                                    {
                                                        if ((dataI & 0x800) != 0)
                                                        {
                                                            dataI &= 0x83C27AF0;
                                                            action = 0;
                                                            continue;
                                                        }
                                                        else if ((dataI & 0x100000) != 0)
                                                        {
                                                            dataI &= 0xF3F5B836;

                                                            SplineInterpolator.reportLevel(RenderTask.current(), level, 0.0);

                                                            break;
                                                        }

                                                        continue dispatch;
                                                    }

                                                    action = 1;
                                                    continue;
                                                }

                                                action = 3;
                                                continue;
                                            }

                                            action = 4;
                                            continue;
                                        }

                                        action = 6;
                                        continue;
                                    }

                                    action = 8;
                                    continue;
                            }

                            // After a report or case 0, NONE mode advances past end through the
                            // default case, so consecutive windows do not overlap.
                            if (SplineInterpolator.mode == Phase.NONE)
                            {
                                action = 8;
                                continue;
                            }

                            // next is i + 1 here, so the outer loop goes on from the following
                            // position when j is zero.
                            next = i + 1;

                            // j is 0 after case 0 or case 7, so the scan moves one position; j is
                            // 1 only after a PARTIAL span was reported, and action 8 then sends
                            // control through default so the next pass starts after end.
                            if (j == 0)
                                break;

                            action = 8;
                        }

                        // Leaves dataI at 0x50D0B020.
                        dataI &= 0xF2FFBBB7;

                        i = next;

                        // 0x4083 & 0x3925 is 1, so scanning continues while next is at most length
                        // − 1; breaking out of the dispatch loop returns to the pass loop with the
                        // new i. Example: length 10 and NONE windows of width 4 report spans 0 to
                        // 3 and 4 to 7; the pass at 8 has j 11, past length, so case 0 reports
                        // nothing and next 12 ends the scan.
                        if (next <= length - (0x4083 & 0x3925))
                            break;

                        // Past the last position: done is set, and the nextAction loop returns on
                        // its next test because bit 4 of dataI is clear.
                        done = true;
                        continue nextAction;
                    }
                }
            }
        }
    }
}
