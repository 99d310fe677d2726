/*
 * Starts a LoadTask once and draws a table of values in passes. run() moves its owner from IDLE or
 * null to LOADING and then calls begin() on it. render() reads TableLookup.values below
 * RenderTask.getBufferLimit() along with SplineInterpolator's static step, mode and filter. For
 * each pass it picks an index window j..l and a height, then calls SplineInterpolator.plotRange or
 * plotValue. An int mask in a one-element array steers a nine-state switch, but the bits it keeps
 * set fix the path, so mode, filter and table values decide what is drawn. When step is 0,
 * render() only calls SplineInterpolator.create and returns.
 */
package app.search.sorted;

import lib.core.TreeFeature.state.Mode;
import lib.core.TreeFeature.state.Phase;
import lib.core.TreeFeature.math.MathUtil;
import lib.core.TreeFeature.Profiler;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app6.LoadState;

import app.curve21.LoadTask;

public class LayoutRunnable implements Runnable
{
    private static String[] stringTable;

    static
    {
        while (true)
        {
            if (14 != 0)
            {
                break;
            }

            System.out.println("#0");
            if (2 != 0)
            {
                break;
            }

            System.out.println("#1");

            if (2 != 0)
            {
                while (true)
                {
                    System.out.println("#2");

                    if (2 == 0)
                    {
                        continue;
                    }

                    while (true)
                    {
                        System.out.println("#3");

                        if (2 != 0)
                        {
                            break;
                        }

                        System.out.println("#4");

                        if (2 != 0)
                        {
                            System.out.println("#5");
                            break;
                        }
                    }

                    break;
                }
            }
        }

        int mask = 0x4d864697;

        mask &= 0x8f5ec6d7;
    }

    /**
     * The task this runnable drives, fixed at construction; run() reads and writes its state field
     * and calls its begin(), so the runnable and the task share that state.
     */
    public final LoadTask owner;

    /**
     * Stores the task as given with no check; a null owner is only noticed when run() reads
     * owner.state and throws a NullPointerException.
     */
    public LayoutRunnable(LoadTask owner)
    {
        while (true)
        {
            if (14 != 0)
            {
                break;
            }

            System.out.println("#0");

            if (2 != 0)
            {
                while (true)
                {
                    System.out.println("#1");

                    if (2 == 0)
                    {
                        continue;
                    }

                    while (true)
                    {
                        System.out.println("#2");

                        if (2 != 0)
                        {
                            break;
                        }

                        System.out.println("#3");

                        if (2 == 0)
                        {
                            continue;
                        }

                        while (true)
                        {
                            System.out.println("#4");

                            if (2 != 0)
                            {
                                break;
                            }

                            System.out.println("#5");

                            if (2 != 0)
                            {
                                break;
                            }
                        }

                        break;
                    }

                    break;
                }
            }
        }


        this.owner = owner;
    }

    // Starts the owner task if it has not been started yet.
    @Override
    public void run()
    {
        while (true)
        {
            if (14 != 0)
            {
                break;
            }

            System.out.println("#0");

            if (2 != 0)
            {
                while (true)
                {
                    System.out.println("#1");

                    if (2 == 0)
                    {
                        continue;
                    }

                    while (true)
                    {
                        System.out.println("#2");

                        if (2 != 0)
                        {
                            break;
                        }

                        System.out.println("#3");

                        if (2 == 0)
                        {
                            continue;
                        }

                        while (true)
                        {
                            System.out.println("#4");

                            if (2 != 0)
                            {
                                break;
                            }

                            System.out.println("#5");

                            if (2 != 0)
                            {
                                break;
                            }
                        }

                        break;
                    }

                    break;
                }
            }
        }

        int mask = 0x230bcee4;

        mask &= 0x465befaa;

        // A null state counts the same as IDLE, so a task whose state was never set is started
        // too. Any other state, LOADING included, leaves the task alone, so a second run() that
        // finds LOADING skips begin().
        if (owner.state == LoadState.IDLE || owner.state == null)
        {
            mask &= 0x8acfbfa0;

            // The state is switched before begin() runs, so begin() starts with LOADING already
            // set rather than IDLE.
            owner.state = LoadState.LOADING;
            owner.begin();
        }

        mask &= ~0x34605e;
    }

    /**
     * Draws the table for task in passes from index 0, with no pass starting past count - 1, and
     * returns nothing; all output goes through calls into SplineInterpolator. NONE mode plots
     * blocks with plotRange and jumps to l + 1. PARTIAL mode plots with plotRange and jumps to l +
     * 1 when values[j] is below first. Any other mode, and PARTIAL otherwise, plots one value with
     * plotValue and moves to j + 1.
     */
    public void render(RenderTask task, CurveFitter2 fitter)
    {
        while (true)
        {
            if (14 != 0)
            {
                break;
            }

            System.out.println("#0");

            if (2 != 0)
            {
                while (true)
                {
                    System.out.println("#1");

                    if (2 == 0)
                    {
                        continue;
                    }

                    while (true)
                    {
                        System.out.println("#2");

                        if (2 != 0)
                        {
                            break;
                        }

                        System.out.println("#3");

                        if (2 == 0)
                        {
                            continue;
                        }

                        while (true)
                        {
                            System.out.println("#4");

                            if (2 != 0)
                            {
                                break;
                            }

                            System.out.println("#5");

                            if (2 != 0)
                            {
                                break;
                            }
                        }

                        break;
                    }

                    break;
                }
            }
        }

        // mask[0] is the only value that steers the switch below, and each change to it is an AND,
        // so bits can be cleared but never set.
        int mask[] = {0x402ac5a9};

        // 0x402ac5a9 & 0x4274fdbb gives 0x4020C5A9; its low nibble 9 holds the 0x8 bit that the
        // finished check tests, and the value is nonzero, which the pass check tests.
        mask[0] &= 0x4274fdbb;

        // This is an exact double compare: 0.0 and -0.0 both count as finished, while NaN or any
        // tiny nonzero step does not and leads into the passes.
        boolean finished = (SplineInterpolator.step == 0D);

        if (finished)
        {
            // On a zero step SplineInterpolator.create gets this runnable and the task, and
            // render() then returns on the first turn of the outer loop without reading the table
            // or starting the profiler.
            SplineInterpolator.create(this, task);
        }

        outer:
        while (true)
        {
            // finished is set again after the loop over the table ends, so this branch is also the
            // normal exit from render().
            if (finished)
            {
                // The mask keeps the 0x8 bit from its start through every path render() takes, so
                // this test fails and render() returns; finished means return whether it came from
                // the zero step or from a pass running off the end of the table.
                if ((mask[0] & 8) == 0)
                {
                    mask[0] &= 0xad8f550b;

                    finished = false;

                    continue;
                }

                int mask2 = (mask[0] & 0x44b9c7cb);

                return;
            }

            // The start mask is nonzero, so this block runs; the AND below turns 0x4020C5A9 into
            // 0x4020C589, clearing only the 0x20 bit.
            if ((mask[0] & 0x7fffffff) != 0)
            {
                mask[0] &= 0x66fdff9d;

                // ~0x7908 & 0x5908 is 0, since every bit of 0x5908 is also in 0x7908; j is the
                // start index of the current pass and only grows.
                int j = ~0x7908 & 0x5908;

                // count bounds the indices: the scan stops below count - 1, a window reaching
                // count or beyond is not plotted, and passes stop once next passes count - 1. With
                // count 0 or less, the first pass plots nothing and render() ends.
                final int count = RenderTask.getBufferLimit();

                // The index evaluates to 0, so first is the first table value. It is the reference
                // point for the search and for the PARTIAL check below.
                double first = TableLookup.values[0x63d0 & ~0x73d4];

                // Called once per render() that gets past the zero-step return, before the first
                // pass reads the table.
                Profiler.start();

                // Each turn of this loop is one pass at index j: it picks the window end k, copies
                // it to l, sets a height value and a lower bound, then runs the state machine
                // below, which hands back next as the new j.
                while (true)
                {
                    double lower = 0D;
                    double value;
                    int k;
                    int l;

                    if (SplineInterpolator.mode != Phase.NONE)
                    {
                        // mask3 equals the current mask here, because 0x4020C589 & 0xf12af5df
                        // leaves it unchanged. The scan below starts at j but compares with first,
                        // and its bound count - 1 and offset k + 1 come from 0xffff9808 ^
                        // 0xffff9809 = 1 and 0x238 ^ 0x239 = 1. Example: values {5, 3, 4, 6},
                        // count 4, j 0: values[1] = 3 and values[2] = 4 are below 5, values[3] = 6
                        // is not, so k ends at 2.
                        int mask3 = mask[0] & 0xf12af5df;

                        // The step is scaled by 0.001 here. For example, step 250 gives lower = first -
                        // 0.25.
                        lower = first - SplineInterpolator.step * 0.001D;

                        // advance while the next table value is still below first
                        for (k = j; k < count - (0xffff9808 ^ 0xffff9809) && TableLookup.values[k + (0x238 ^ 0x239)] < first; ++k);

                        // 0x4020C589 & 0x293be79f clears the 0x40000000 bit, giving 0x0020C589,
                        // the value the state machine sees on this branch.
                        mask[0] = mask3 & 0x293be79f;

                        // In every mode but NONE the height starts at first, not at values[j], and
                        // l marks the last index of the scanned run.
                        value = first;
                        l = k;
                    }
                    else
                    {
                        // In NONE mode the window spans MathUtil.floor(step) indices: with j 8 and
                        // a floor of 4, k is 8 + 4 - 1 = 11. A floor of 1 or less makes k equal j,
                        // a one-index window. The mask stays 0x4020C589 in this branch.
                        k = Math.max(j, MathUtil.floor(SplineInterpolator.step) + j - (0x4070 ^ 0x4071));

                        // j is 0 on the first pass and at most count - 1 on later ones, so this
                        // read stays below count once a pass is running.
                        double startValue = TableLookup.values[j];

                        value = startValue;
                        l = k;

                        // lower is only read from the table while k is inside the buffer. Otherwise
                        // it keeps its initial 0.0.
                        if (k < count)
                        {
                            // With count 10 and the window 8..11 from the example above, k is not
                            // below count, so lower stays 0.0; that pass then goes to state 0 and
                            // plots nothing, so the 0.0 is never drawn.
                            lower = TableLookup.values[k];
                            l = k;
                            value = startValue;
                        }
                    }

                    inner:
                    while (true)
                    {
                        int state;

                        // The chain picks a start state from mask bits. With 0x0020C589 or
                        // 0x4020C589 the 0x800000, 0x1000000, 0x8000000, 0x4, 0x200 and 0x100000
                        // bits are clear and 0x1 and 0x8 are set, so control reaches the branch
                        // that tests l and the filter.
                        if ((mask[0] & 0x800000) != 0)
                        {
                            mask[0] &= 0x19f9384;

                            state = 8;
                        }
                        else if ((mask[0] & 0x1000000) != 0)
                        {
                            mask[0] &= 0xbb30f97b;

                            state = 7;
                        }
                        else if ((mask[0] & 0x1) == 0)
                        {
                            mask[0] &= 0x9eb36a4d;

                            state = 6;
                        }
                        else if ((mask[0] & 0x8000000) != 0)
                        {
                            mask[0] &= 0xedb4818;

                            state = 5;
                        }
                        else if ((mask[0] & 0x4) != 0)
                        {
                            mask[0] &= 0xe1f20b75;

                            state = 4;
                        }
                        else if ((mask[0] & 0x200) != 0)
                        {
                            mask[0] &= 0x4f3d488;

                            state = 3;
                        }
                        else if ((mask[0] & 0x100000) == 0)
                        {
                            if ((mask[0] & 0x8) != 0)
                            {
                                if ((mask[0] & 0x4) != 0)
                                {
                                    mask[0] &= 0x82e31ec3;

                                    state = 0;
                                }
                                else
                                {
                                    // 0x8179cfa9 clears the 0x40000000 bit, so from here on both
                                    // mode branches carry 0x0020C589 and follow the same state
                                    // path.
                                    mask[0] &= 0x8179cfa9;

                                    // A window ending at or past count goes to state 0, which
                                    // plots nothing. Otherwise SURFACE keeps value as set above
                                    // and goes straight to state 3, and any other filter goes to
                                    // state 1 to adjust value first.
                                    if (l >= count)
                                    {
                                        state = 0;
                                    }
                                    else if (SplineInterpolator.filter != Mode.SURFACE)
                                    {
                                        state = 1;
                                    }
                                    else
                                    {
                                        state = 3;
                                    }
                                }
                            }
                            else
                            {
                                state = 1;
                            }
                        }
                        else
                        {
                            state = 2;
                        }

                        int next;

                        // state machine driven by the mask bits
                        machine:
                        while (true)
                        {
                            // States change through continue; a plain break leaves the switch for
                            // the tail code after it, and break machine leaves with next already
                            // set. Each case tests mask bits first, and with 0x0020C589 each
                            // reaches one fixed action: 0 sets k to 0, 1 picks the filter height,
                            // 2 averages, 3 tests PARTIAL, 4 sets k to 0, 5 picks plotRange or
                            // plotValue, 6 and 7 plot, and 8 sets next to l + 1.
                            switch (state)
                            {
                                case 0:
                                    if ((mask[0] & 0x8000) == 0)
                                    {
                                        mask[0] &= 0x14e2ff42;

                                        state = 8;

                                        continue;
                                    }

                                    if ((mask[0] & 0x7fffffff) != 0)
                                    {
                                        if ((mask[0] & 0x4000) != 0)
                                        {
                                            if ((mask[0] & 0x8) != 0)
                                            {
                                                if ((mask[0] & 0x200) == 0)
                                                {
                                                    if ((mask[0] & 0x7fffffff) != 0)
                                                    {
                                                        if ((mask[0] & 0x200000) == 0)
                                                        {
                                                            mask[0] &= 0xdb7285a1;

                                                            state = 2;

                                                            continue;
                                                        }

                                                        if ((mask[0] & 0x4) != 0)
                                                        {
                                                            mask[0] &= 0x4cfc87b2;

                                                            state = 1;

                                                            continue;
                                                        }

                                                        if ((mask[0] & 0x4000) == 0)
                                                        {
                                                            mask[0] &= 0xb7174387;

                                                            continue inner;
                                                        }

                                                        mask[0] &= 0xdf64cd99;

                                                        // Reached from state 0 with the window past count.
                                                        // ~0x5ac5 & 0x4a81 is 0, so k becomes 0; the tail
                                                        // then moves on by one index in non-NONE modes, or
                                                        // to l + 1 through state 8 in NONE mode.
                                                        k = ~0x5ac5 & 0x4a81;

                                                        break;
                                                    }

                                                    state = 3;

                                                    continue;
                                                }

                                                state = 4;

                                                continue;
                                            }

                                            state = 5;

                                            continue;
                                        }

                                        state = 6;

                                        continue;
                                    }

                                    state = 7;

                                    continue;

                                case 1:
                                    if ((mask[0] & 0x80) != 0)
                                    {
                                        if ((mask[0] & 0x100) == 0)
                                        {
                                            mask[0] &= 0x2b4f5091;

                                            state = 7;

                                            continue;
                                        }

                                        if ((mask[0] & 0x8000) == 0)
                                        {
                                            mask[0] &= 0x8d866207;

                                            state = 6;

                                            continue;
                                        }

                                        if ((mask[0] & 0x8000) == 0)
                                        {
                                            mask[0] &= 0x5fca3b7e;

                                            state = 5;

                                            continue;
                                        }

                                        if ((mask[0] & 0x1) != 0)
                                        {
                                            if ((mask[0] & 0x200) == 0)
                                            {
                                                if ((mask[0] & 0x100) == 0)
                                                {
                                                    mask[0] &= 0x549becea;

                                                    state = 2;

                                                    continue;
                                                }

                                                if ((mask[0] & 0x400) != 0)
                                                {
                                                    if ((mask[0] & 0x200000) == 0)
                                                    {
                                                        mask[0] &= 0xf5706254;

                                                        continue inner;
                                                    }

                                                    // With 0x0020C589, case 1 gets here because 0x80,
                                                    // 0x100, 0x8000, 0x1, 0x400 and 0x200000 are set and
                                                    // 0x200 is clear; the AND leaves the mask unchanged.
                                                    mask[0] &= 0x2e2ddd9d;

                                                    // Only the OCEAN_FLOOR filter replaces value with lower.
                                                    // All other filters keep value and go to state 2.
                                                    if (SplineInterpolator.filter != Mode.OCEAN_FLOOR)
                                                    {
                                                        state = 2;

                                                        continue;
                                                    }

                                                    // With step 250 and first 2.0 in a non-NONE mode,
                                                    // lower is 1.75, so OCEAN_FLOOR draws at 1.75; in
                                                    // NONE mode lower is values[k], the last value of
                                                    // the window.
                                                    value = lower;

                                                    state = 3;

                                                    continue;
                                                }

                                                state = 0;

                                                continue;
                                            }

                                            state = 3;

                                            continue;
                                        }

                                        state = 4;

                                        continue;
                                    }

                                    state = 8;

                                    continue;

                                case 2:
                                    if ((mask[0] & 0x8000000) != 0)
                                    {
                                        mask[0] &= 0x5fc880ad;

                                        state = 8;

                                        continue;
                                    }

                                    if ((mask[0] & 0x1000000) == 0)
                                    {
                                        if ((mask[0] & 0x400) != 0)
                                        {
                                            if ((mask[0] & 0x800) != 0)
                                            {
                                                mask[0] &= 0x7dc14228;

                                                state = 5;

                                                continue;
                                            }

                                            if ((mask[0] & 0x2000) == 0)
                                            {
                                                if ((mask[0] & 0x2000) != 0)
                                                {
                                                    mask[0] &= 0x7cf038f4;

                                                    state = 3;

                                                    continue;
                                                }

                                                if ((mask[0] & 0x200) != 0)
                                                {
                                                    mask[0] &= 0x9c976cc;

                                                    state = 1;

                                                    continue;
                                                }

                                                if ((mask[0] & 0x8) != 0)
                                                {
                                                    if ((mask[0] & 0x1000000) != 0)
                                                    {
                                                        mask[0] &= 0xdb61df41;

                                                        continue inner;
                                                    }

                                                    // Case 2 reaches this AND because 0x400 and 0x8 are
                                                    // set and 0x8000000, 0x1000000, 0x800, 0x2000 and
                                                    // 0x200 are clear; the mask keeps its value.
                                                    mask[0] &= 0x16bcfff9;

                                                    // value becomes the midpoint of lower and value. For example,
                                                    // lower = 2.0 and value = 3.0 give 2.5.
                                                    value = 0.5D * (lower + value);

                                                    // In a non-NONE mode value was first, so the height
                                                    // becomes first - step * 0.0005; for example first
                                                    // 2.0 and step 250 give 1.875. In NONE mode it is
                                                    // the mean of values[j] and values[k].
                                                    state = 3;

                                                    continue;
                                                }

                                                state = 0;

                                                continue;
                                            }

                                            state = 4;

                                            continue;
                                        }

                                        state = 6;

                                        continue;
                                    }

                                    state = 7;

                                    continue;

                                case 3:
                                    if ((mask[0] & 0x1000000) != 0)
                                    {
                                        mask[0] &= 0x88c476db;

                                        state = 8;

                                        continue;
                                    }

                                    if ((mask[0] & 0x2000) == 0)
                                    {
                                        if ((mask[0] & 0x800) != 0)
                                        {
                                            mask[0] &= 0xcafe941f;

                                            state = 6;

                                            continue;
                                        }

                                        if ((mask[0] & 0x4000) == 0)
                                        {
                                            mask[0] &= 0xd973e5ce;

                                            state = 5;

                                            continue;
                                        }

                                        if ((mask[0] & 0x4000) != 0)
                                        {
                                            if ((mask[0] & 0x200000) == 0)
                                            {
                                                mask[0] &= 0x2fc88f0b;

                                                state = 2;

                                                continue;
                                            }

                                            if ((mask[0] & 0x4000) != 0)
                                            {
                                                if ((mask[0] & 0x8000) == 0)
                                                {
                                                    mask[0] &= 0x85f4cdc7;

                                                    state = 0;

                                                    continue;
                                                }

                                                if ((mask[0] & 0x4) != 0)
                                                {
                                                    mask[0] &= 0x7fa44475;

                                                    continue inner;
                                                }

                                                // Case 3 arrives here because 0x4000, 0x200000 and
                                                // 0x8000 are set and 0x1000000, 0x2000, 0x800 and
                                                // 0x4 are clear.
                                                mask[0] &= 0x93e6ffaf;

                                                // The branch that sets k to 1 is taken only in
                                                // PARTIAL mode when the value at j is below first.
                                                // Every other case goes to state 4.
                                                if (SplineInterpolator.mode != Phase.PARTIAL
                                                        || !(TableLookup.values[j] < first))
                                                {
                                                    // The PARTIAL test compares values[j], not value,
                                                    // with first. On the first pass j is 0 and values[0]
                                                    // is first itself, so the test is false there and
                                                    // state 4 follows.
                                                    state = 4;

                                                    continue;
                                                }

                                                // 0x61 & 0x1601 is 1. A nonzero k steers state 5 to
                                                // plotRange and the tail to next = l + 1, so the
                                                // whole window j..l is drawn once and then passed
                                                // over.
                                                k = 0x61 & 0x1601;

                                                state = 5;

                                                continue;
                                            }

                                            state = 1;

                                            continue;
                                        }

                                        state = 4;

                                        continue;
                                    }

                                    state = 7;

                                    continue;

                                case 4:
                                    if ((mask[0] & 0x400) != 0)
                                    {
                                        if ((mask[0] & 0x8000000) == 0)
                                        {
                                            if ((mask[0] & 0x80) == 0)
                                            {
                                                mask[0] &= 0xee5b0880;

                                                state = 6;

                                                continue;
                                            }

                                            if ((mask[0] & 0x200000) != 0)
                                            {
                                                if ((mask[0] & 0x100) == 0)
                                                {
                                                    mask[0] &= 0x7fba8a82;

                                                    state = 3;

                                                    continue;
                                                }

                                                if ((mask[0] & 0x1) != 0)
                                                {
                                                    if ((mask[0] & 0x100) != 0)
                                                    {
                                                        if ((mask[0] & 0x4) == 0)
                                                        {
                                                            if ((mask[0] & 0x200000) != 0)
                                                            {
                                                                mask[0] &= 0x6736fd8f;

                                                                // ~0x67d6 & 0x6686 is 0, since 0x6686 has no bit
                                                                // outside 0x67d6. k = 0 sends state 5 to plotValue
                                                                // in non-NONE modes and makes the tail advance by
                                                                // one index.
                                                                k = ~0x67d6 & 0x6686;

                                                                state = 5;

                                                                continue;
                                                            }

                                                            continue inner;
                                                        }

                                                        state = 0;

                                                        continue;
                                                    }

                                                    state = 1;

                                                    continue;
                                                }

                                                state = 2;

                                                continue;
                                            }

                                            state = 5;

                                            continue;
                                        }

                                        state = 7;

                                        continue;
                                    }

                                    state = 8;

                                    continue;

                                case 5:
                                    if ((mask[0] & 0x400) == 0)
                                    {
                                        mask[0] &= 0x327ef08a;

                                        state = 8;

                                        continue;
                                    }

                                    if ((mask[0] & 0x8) == 0)
                                    {
                                        mask[0] &= 0xf74c6b44;

                                        state = 7;

                                        continue;
                                    }

                                    if ((mask[0] & 0x8) != 0)
                                    {
                                        if ((mask[0] & 0x200000) != 0)
                                        {
                                            if ((mask[0] & 0x800) != 0)
                                            {
                                                mask[0] &= 0x160595b8;

                                                state = 3;

                                                continue;
                                            }

                                            if ((mask[0] & 0x100000) == 0)
                                            {
                                                if ((mask[0] & 0x4) == 0)
                                                {
                                                    if ((mask[0] & 0x1000000) == 0)
                                                    {
                                                        if ((mask[0] & 0x2000) == 0)
                                                        {
                                                            mask[0] &= 0xde65cfc9;

                                                            // NONE mode goes to state 6 and plotRange whatever k
                                                            // is. Other modes go to plotRange only when state 3
                                                            // set k to 1, and to plotValue when state 4 set k to
                                                            // 0.
                                                            if (SplineInterpolator.mode == Phase.NONE || k != 0)
                                                            {
                                                                state = 6;

                                                                continue;
                                                            }

                                                            state = 7;

                                                            continue;
                                                        }

                                                        continue inner;
                                                    }

                                                    state = 0;

                                                    continue;
                                                }

                                                state = 1;

                                                continue;
                                            }

                                            state = 2;

                                            continue;
                                        }

                                        state = 4;

                                        continue;
                                    }

                                    state = 6;

                                    continue;

                                case 6:
                                    // Case 6 reaches the plot with 0x8000, 0x100 and 0x80 set and
                                    // 0x200, 0x800000, 0x8000000, 0x800 and 0x2000 clear. j and l
                                    // are passed as the two ends of the window, for example 0 and
                                    // 3 in NONE mode with a block of four.
                                    if ((mask[0] & 0x8000) != 0)
                                    {
                                        if ((mask[0] & 0x200) != 0)
                                        {
                                            mask[0] &= 0xe6d4527b;

                                            state = 7;

                                            continue;
                                        }

                                        if ((mask[0] & 0x800000) == 0)
                                        {
                                            if ((mask[0] & 0x8000000) == 0)
                                            {
                                                if ((mask[0] & 0x800) != 0)
                                                {
                                                    mask[0] &= 0x852c566e;

                                                    state = 3;

                                                    continue;
                                                }

                                                if ((mask[0] & 0x100) != 0)
                                                {
                                                    if ((mask[0] & 0x80) != 0)
                                                    {
                                                        if ((mask[0] & 0x2000) == 0)
                                                        {
                                                            if ((mask[0] & 0x200) != 0)
                                                            {
                                                                mask[0] &= 0xb19bdbe6;

                                                                continue inner;
                                                            }

                                                            mask[0] &= 0xc8b1e5fd;

                                                            // Plots the stretch of the table from j to l at
                                                            // height value.
                                                            SplineInterpolator.plotRange(task, value, j, l);

                                                            break;
                                                        }

                                                        state = 0;

                                                        continue;
                                                    }

                                                    state = 1;

                                                    continue;
                                                }

                                                state = 2;

                                                continue;
                                            }

                                            state = 4;

                                            continue;
                                        }

                                        state = 5;

                                        continue;
                                    }

                                    state = 8;

                                    continue;

                                case 7:
                                    if ((mask[0] & 0x8) != 0)
                                    {
                                        if ((mask[0] & 0x80) == 0)
                                        {
                                            mask[0] &= 0x8b879134;

                                            state = 6;

                                            continue;
                                        }

                                        if ((mask[0] & 0x100000) != 0)
                                        {
                                            mask[0] &= 0x15f92ce4;

                                            state = 5;

                                            continue;
                                        }

                                        if ((mask[0] & 0x1) != 0)
                                        {
                                            if ((mask[0] & 0x800) == 0)
                                            {
                                                if ((mask[0] & 0x8) != 0)
                                                {
                                                    if ((mask[0] & 0x80) == 0)
                                                    {
                                                        mask[0] &= 0xeb58c4e4;

                                                        state = 1;

                                                        continue;
                                                    }

                                                    if ((mask[0] & 0x1) != 0)
                                                    {
                                                        if ((mask[0] & 0x1) != 0)
                                                        {
                                                            // Case 7 arrives with 0x8, 0x80 and 0x1 set and
                                                            // 0x100000 and 0x800 clear. Only value reaches
                                                            // plotValue: j and l are not passed, and the third
                                                            // argument is 0.0.
                                                            mask[0] &= 0x3036dfaf;

                                                            // Plots the single value. Whether it is drawn as
                                                            // enabled comes from RenderTask at the time of the
                                                            // call.
                                                            SplineInterpolator.plotValue(RenderTask.isEnabled(), value, 0D);

                                                            break;
                                                        }

                                                        continue inner;
                                                    }

                                                    state = 0;

                                                    continue;
                                                }

                                                state = 2;

                                                continue;
                                            }

                                            state = 3;

                                            continue;
                                        }

                                        state = 4;

                                        continue;
                                    }

                                    state = 8;

                                    continue;

                                default:
                                    if ((mask[0] & 0x80) == 0)
                                    {
                                        mask[0] &= 0xaa2c74ec;

                                        state = 7;

                                        continue;
                                    }

                                    if ((mask[0] & 0x800000) == 0)
                                    {
                                        if ((mask[0] & 0x2000) != 0)
                                        {
                                            mask[0] &= 0xb4405df2;

                                            state = 5;

                                            continue;
                                        }

                                        if ((mask[0] & 0x7fffffff) == 0)
                                        {
                                            mask[0] &= 0x54bc3127;

                                            state = 4;

                                            continue;
                                        }

                                        if ((mask[0] & 0x8000) == 0)
                                        {
                                            mask[0] &= 0xf5e8b977;

                                            state = 3;

                                            continue;
                                        }

                                        if ((mask[0] & 0x200) == 0)
                                        {
                                            if ((mask[0] & 0x100) != 0)
                                            {
                                                if ((mask[0] & 0x100) == 0)
                                                {
                                                    mask[0] &= 0xf0369fc2;

                                                    state = 0;

                                                    continue;
                                                }

                                                if ((mask[0] & 0x4) != 0)
                                                {
                                                    mask[0] &= 0x4cdbbcfd;

                                                    continue inner;
                                                }

                                                // 0x4441 & 0x3305 is 1, so next = l + 1 and the pass
                                                // after a plotRange starts just past the window's
                                                // end; a window 0..3 gives next 4.
                                                mask[0] &= 0x7b32e7b9;

                                                next = l + (0x4441 & 0x3305);

                                                break machine;
                                            }

                                            state = 1;

                                            continue;
                                        }

                                        state = 2;

                                        continue;
                                    }

                                    state = 6;

                                    continue;
                            }

                            // Reached after a plain break in states 0, 6 and 7. NONE mode leaves
                            // through state 8 and next = l + 1 here, so a block is never
                            // revisited.
                            if (SplineInterpolator.mode == Phase.NONE)
                            {
                                state = 8;

                                continue;
                            }

                            // Other modes first take j + 1. With k 0, as set by states 0 and 4,
                            // that value stands; with k 1 from the PARTIAL test, state 8 replaces
                            // it with l + 1.
                            next = j + 1;

                            // When k is 0, next is j + 1, so the next pass moves on by one index.
                            if (k == 0)
                            {
                                break;
                            }

                            state = 8;
                        }

                        // 0xb322e78f leaves 0x0020C589 as it is, so each later pass starts the
                        // state machine with the same bits.
                        mask[0] &= 0xb322e78f;

                        // j only grows: next is j + 1 or l + 1, and l is never below j.
                        j = next;

                        // The bound evaluates to count - 1. A pass continues only while next is at
                        // most count - 1; past that, finished ends the render through the outer loop.
                        if (next <= count - (0x4032 ^ 0x4033))
                        {
                            // This break leaves the inner loop and returns to the pass loop, which
                            // computes a fresh window at the new j. Example: with count 10, next 9
                            // runs one more pass, while next 10 ends render().
                            break;
                        }

                        // continue outer goes back to the finished test, which returns at once
                        // since the 0x8 bit is still set.
                        finished = true;

                        continue outer;
                    }
                }
            }

            finished = true;
        }
    }
}
