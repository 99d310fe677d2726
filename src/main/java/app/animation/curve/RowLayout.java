package app.animation.curve;

import lib.base.common.types.Mode;
import lib.base.common.types.Phase;
import lib.base.common.math.MathUtil;
import lib.base.common.Profiler;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.render.Direction2;

import app2.Enchantment;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app.render7.ItemType;

import app.curve23.Context;

/**
 * Enchantment whose cost, level cap and exclusivity are set here and which runs a span search over
 * TableLookup.values when it hits an entity.
 */
public class RowLayout extends Enchantment
{
    /**
     * Only declared in the code shown; nothing here reads or fills it.
     */
    private static String[] labels;

    /**
     * The condition 14 != 0 is always true, so this block always reaches the final break and the
     * loop body runs once. Blocks guarded by 2 == 0 never run.
     */
    static
    {
        while (true)
        {
            if (14 != 0)
            {
                if (2 == 0)
                {
                    outer:
                    while (true)
                    {
                        System.out.println("#0");

                        if (2 != 0)
                        {
                            inner:
                            while (true)
                            {
                                System.out.println("#1");

                                if (2 == 0)
                                {
                                    break;
                                }

                                while (true)
                                {
                                    System.out.println("#2");

                                    if (2 != 0)
                                    {
                                        while (true)
                                        {
                                            System.out.println("#3");

                                            if (2 == 0)
                                            {
                                                continue inner;
                                            }

                                            while (true)
                                            {
                                                System.out.println("#4");

                                                if (2 != 0)
                                                {
                                                    System.out.println("#5");

                                                    if (2 != 0)
                                                    {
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
     * All setup is done by the Enchantment constructor; the rest of the body ends in the return
     * below.
     */
    public RowLayout(Context context, ItemType itemType, Axis... axes)
    {
        super(context, itemType, axes);

        while (true)
        {
            if (14 != 0)
            {
                if (2 == 0)
                {
                    outer:
                    while (true)
                    {
                        System.out.println("#0");

                        if (2 != 0)
                        {
                            inner:
                            while (true)
                            {
                                System.out.println("#1");

                                if (2 == 0)
                                {
                                    break;
                                }

                                while (true)
                                {
                                    System.out.println("#2");

                                    if (2 != 0)
                                    {
                                        while (true)
                                        {
                                            System.out.println("#3");

                                            if (2 == 0)
                                            {
                                                continue inner;
                                            }

                                            while (true)
                                            {
                                                System.out.println("#4");

                                                if (2 != 0)
                                                {
                                                    System.out.println("#5");

                                                    if (2 != 0)
                                                    {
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

                return;
            }
        }
    }

    /**
     * The loop around the body always returns on its first pass, because 14 != 0 always holds.
     */
    @Override
    public int getMinCost(int enchantmentLevel)
    {
        while (true)
        {
            if (14 != 0)
            {
                if (2 == 0)
                {
                    outer:
                    while (true)
                    {
                        System.out.println("#0");

                        if (2 != 0)
                        {
                            inner:
                            while (true)
                            {
                                System.out.println("#1");

                                if (2 == 0)
                                {
                                    break;
                                }

                                while (true)
                                {
                                    System.out.println("#2");

                                    if (2 != 0)
                                    {
                                        while (true)
                                        {
                                            System.out.println("#3");

                                            if (2 == 0)
                                            {
                                                continue inner;
                                            }

                                            while (true)
                                            {
                                                System.out.println("#4");

                                                if (2 != 0)
                                                {
                                                    System.out.println("#5");

                                                    if (2 != 0)
                                                    {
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

                // 15 at the first level, plus 9 for each further level
                return 15 + (enchantmentLevel - (0x2c31 & 0x47)) * 9;
            }
        }
    }

    @Override
    public int getMaxCost(int enchantmentLevel)
    {
        while (true)
        {
            if (14 != 0)
            {
                if (2 == 0)
                {
                    outer:
                    while (true)
                    {
                        System.out.println("#0");

                        if (2 != 0)
                        {
                            inner:
                            while (true)
                            {
                                System.out.println("#1");

                                if (2 == 0)
                                {
                                    break;
                                }

                                while (true)
                                {
                                    System.out.println("#2");

                                    if (2 != 0)
                                    {
                                        while (true)
                                        {
                                            System.out.println("#3");

                                            if (2 == 0)
                                            {
                                                continue inner;
                                            }

                                            while (true)
                                            {
                                                System.out.println("#4");

                                                if (2 != 0)
                                                {
                                                    System.out.println("#5");

                                                    if (2 != 0)
                                                    {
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

                // Built on the superclass minimum, not on getMinCost above. The window this opens
                // is the Enchantment minimum plus 50 at every level.
                return super.getMinCost(enchantmentLevel) + 50;
            }
        }
    }

    @Override
    public int getMaxLevel()
    {
        while (true)
        {
            if (14 != 0)
            {
                if (2 == 0)
                {
                    outer:
                    while (true)
                    {
                        System.out.println("#0");

                        if (2 != 0)
                        {
                            inner:
                            while (true)
                            {
                                System.out.println("#1");

                                if (2 == 0)
                                {
                                    break;
                                }

                                while (true)
                                {
                                    System.out.println("#2");

                                    if (2 != 0)
                                    {
                                        while (true)
                                        {
                                            System.out.println("#3");

                                            if (2 == 0)
                                            {
                                                continue inner;
                                            }

                                            while (true)
                                            {
                                                System.out.println("#4");

                                                if (2 != 0)
                                                {
                                                    System.out.println("#5");

                                                    if (2 != 0)
                                                    {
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

                // 0x23 & 0x5b is 0x03, so the highest level is 3.
                return 0x23 & 0x5b;
            }
        }
    }

    /**
     * Compatible only when the superclass treats the two as compatible and the other one is not
     * Direction2.exclusiveEnchantment.
     */
    @Override
    public boolean isSameEnchantment(Enchantment other)
    {
        while (true)
        {
            if (14 != 0)
            {
                if (2 == 0)
                {
                    outer:
                    while (true)
                    {
                        System.out.println("#0");

                        if (2 != 0)
                        {
                            inner:
                            while (true)
                            {
                                System.out.println("#1");

                                if (2 == 0)
                                {
                                    break;
                                }

                                while (true)
                                {
                                    System.out.println("#2");

                                    if (2 != 0)
                                    {
                                        while (true)
                                        {
                                            System.out.println("#3");

                                            if (2 == 0)
                                            {
                                                continue inner;
                                            }

                                            while (true)
                                            {
                                                System.out.println("#4");

                                                if (2 != 0)
                                                {
                                                    System.out.println("#5");

                                                    if (2 != 0)
                                                    {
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

                int state = 0xcc770608 & 0xc6f2ce31;
                int result;

                // Either test failing makes this pair incompatible. Each test alone is enough to
                // block the combination.
                if (!super.isSameEnchantment(other) || other == Direction2.exclusiveEnchantment)
                {
                    state &= 0x5ae2a6e1;
                    // x & ~x is always 0, so this branch yields false.
                    result = 0x3451 & ~0x3451;
                }
                else
                {
                    // 0x223 & 0x4005 is 1, so this branch yields true.
                    result = 0x223 & 0x4005;
                }

                return result != 0;
            }
        }
    }

    /**
     * When SplineInterpolator.tolerance is exactly 0.0, this makes one create call and returns.
     * Otherwise it walks TableLookup.values from index 0 and builds spans, in steps picked from
     * the state bits.
     */
    @Override
    public void onAttackEntity(RenderTask task, CurveFitter2 fitter)
    {
        while (true)
        {
            if (14 != 0)
            {
                if (2 == 0)
                {
                    outer:
                    while (true)
                    {
                        System.out.println("#0");

                        if (2 != 0)
                        {
                            inner:
                            while (true)
                            {
                                System.out.println("#1");

                                if (2 == 0)
                                {
                                    break;
                                }

                                while (true)
                                {
                                    System.out.println("#2");

                                    if (2 != 0)
                                    {
                                        while (true)
                                        {
                                            System.out.println("#3");

                                            if (2 == 0)
                                            {
                                                continue inner;
                                            }

                                            while (true)
                                            {
                                                System.out.println("#4");

                                                if (2 != 0)
                                                {
                                                    System.out.println("#5");

                                                    if (2 != 0)
                                                    {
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

                // The state mask steers the flattened dispatch below; each step narrows it.
                int state = 0xfeec16f4 & 0x5eadd6f4;
                int finished;

                // A zero tolerance is the only case that calls create straight away. Any other
                // value, including NaN, goes on to the table walk.
                if (SplineInterpolator.tolerance != 0.0)
                {
                    finished = 0;
                }
                else
                {
                    SplineInterpolator.create(this, task);
                    // The starting state has bit 1024 set, so with finished = 1 the first pass of
                    // the loop below returns at once.
                    finished = 1;
                }

                cycle:

                while (true)
                {
                    // After the walk sets finished, the method can only return if bit 1024 is
                    // still set. Otherwise it clears finished and goes through the walk path
                    // again.
                    if (finished != 0)
                    {
                        if ((state & 1024) == 0)
                        {
                            state &= 0xafcb56d1;
                            finished = 0;
                            continue;
                        }

                        return;
                    }

                    // Bit 2097152 is set in the starting state, so the first pass goes on to the
                    // walk.
                    if ((state & 2097152) == 0)
                    {
                        state &= 0x9232b719;
                        finished = 1;
                        continue;
                    }

                    state &= 0xdfeccfd6;
                    // This evaluates to 0, so the walk starts at the first table entry.
                    int start = ~0x2b81 & 0x2981;
                    int limit = RenderTask.getBufferLimit();
                    // The index mask evaluates to 0, so the reference is TableLookup.values[0].
                    // This means the table must have at least one entry.
                    double reference = TableLookup.values[0x1662 & ~0x1e63];
                    Profiler.begin();

                    double value;
                    int end;

                    while (true)
                    {
                        double candidate = 0.0;
                        int index;

                        // Any mode other than NONE does a linear scan. NONE jumps straight to an
                        // offset taken from the tolerance.
                        if (SplineInterpolator.mode != Phase.NONE)
                        {
                            int savedState = state & 0x7fad97f6;
                            // The candidate sits below the reference by one thousandth of the
                            // tolerance. For example, a tolerance of 50.0 puts it 0.05 below.
                            candidate = reference - SplineInterpolator.tolerance * 0.001;

                            // The bounds are limit - 1 and index + 1, so the read at index + 1
                            // stays below limit. The scan stops at the first following entry that
                            // is not below the reference. NaN entries stop it too, because NaN < x
                            // is false.
                            for (index = start; index < limit - (0x2004 ^ 0x2005) && TableLookup.values[index + (0x12 ^ 0x13)] < reference; ++index)
                            {
                                ;
                            }

                            state = savedState & 0x7f3fc677;
                            value = reference;
                            end = index;
                        }
                        else
                        {
                            // The offset term is 1, so the index is max(floor(tolerance), 1) + start - 1.
                            // For example, a tolerance of 3.7 with start 0 gives index 2. A
                            // tolerance below 1 still counts one entry, giving index start.
                            index = Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) + start - (0x3c05 & 0x2a1);
                            double startValue = TableLookup.values[start];
                            value = startValue;
                            end = index;

                            // The candidate is read only when the index is below limit. Otherwise
                            // it stays 0.0.
                            if (index < limit)
                            {
                                candidate = TableLookup.values[index];
                                value = startValue;
                                end = index;
                            }
                        }

                        dispatch:

                        while (true)
                        {
                            // The step is picked from the state bits. Each branch masks the state
                            // so the next choice changes, and only the cases that break leave this
                            // loop.
                            int step;

                            if ((state & 8) != 0)
                            {
                                state &= 0xca808de;
                                step = 8;
                            }
                            else if ((state & 2097152) == 0)
                            {
                                state &= 0xabcbd788;
                                step = 7;
                            }
                            else if ((state & 268435456) == 0)
                            {
                                state &= 0xe0b56e58;
                                step = 6;
                            }
                            else if ((state & 524288) == 0)
                            {
                                state &= 0x9d729fe0;
                                step = 5;
                            }
                            else if ((state & 524288) == 0)
                            {
                                state &= 0x3e8bca18;
                                step = 4;
                            }
                            else if ((state & 2) != 0)
                            {
                                state &= 0xab06df86;
                                step = 3;
                            }
                            else if ((state & 524288) != 0)
                            {
                                if ((state & 268435456) != 0)
                                {
                                    if ((state & 16777216) != 0)
                                    {
                                        state &= 0x2ed1336c;
                                        step = 0;
                                    }
                                    else
                                    {
                                        state &= 0x7feeb6bf;

                                        // Running past the buffer limit sends the walk to step 0.
                                        // Otherwise the surface kind picks step 3, and every other
                                        // kind picks step 1.
                                        if (end >= limit)
                                        {
                                            step = 0;
                                        }
                                        else if (SplineInterpolator.kind != Mode.SURFACE)
                                        {
                                            step = 1;
                                        }
                                        else
                                        {
                                            step = 3;
                                        }
                                    }
                                }
                                else
                                {
                                    step = 1;
                                }
                            }
                            else
                            {
                                step = 2;
                            }

                            int next;

                            steps:

                            while (true)
                            {
                                switch (step)
                                {
                                    case 0:
                                        if ((state & 8192) != 0)
                                        {
                                            state &= 0xae19c944;
                                            step = 8;
                                            continue;
                                        }

                                        if ((state & 524288) != 0)
                                        {
                                            if ((state & 67108864) != 0)
                                            {
                                                if ((state & 16) == 0)
                                                {
                                                    state &= 0xedad955b;
                                                    step = 5;
                                                    continue;
                                                }

                                                if ((state & 256) == 0)
                                                {
                                                    if ((state & 16) != 0)
                                                    {
                                                        if ((state & 1073741824) != 0)
                                                        {
                                                            if ((state & Integer.MAX_VALUE) == 0)
                                                            {
                                                                state &= 0x138d79a9;
                                                                step = 1;
                                                                continue;
                                                            }

                                                            if ((state & 16777216) == 0)
                                                            {
                                                                state &= 0x5facd635;
                                                                // The mask gives 0, so this path resets the index to
                                                                // 0 before the span checks.
                                                                index = 0x4b7 & ~0x36b7;
                                                                break;
                                                            }

                                                            continue dispatch;
                                                        }

                                                        step = 2;
                                                        continue;
                                                    }

                                                    step = 3;
                                                }
                                                else
                                                {
                                                    step = 4;
                                                }
                                            }
                                            else
                                            {
                                                step = 6;
                                            }
                                        }
                                        else
                                        {
                                            step = 7;
                                        }

                                        continue;

                                    case 1:
                                        if ((state & 8192) == 0)
                                        {
                                            if ((state & 131072) == 0)
                                            {
                                                if ((state & 2097152) != 0)
                                                {
                                                    if ((state & 16777216) != 0)
                                                    {
                                                        state &= 0x1e70777a;
                                                        step = 5;
                                                        continue;
                                                    }

                                                    if ((state & 2097152) != 0)
                                                    {
                                                        if ((state & 1024) != 0)
                                                        {
                                                            if ((state & 8192) == 0)
                                                            {
                                                                if ((state & 134217728) == 0)
                                                                {
                                                                    state &= 0x79edf89f;
                                                                    step = 0;
                                                                    continue;
                                                                }

                                                                if ((state & 67108864) == 0)
                                                                {
                                                                    state &= 0xb581d54;
                                                                    continue dispatch;
                                                                }

                                                                state &= 0xde2f0f5d;

                                                                // Only the OCEAN_FLOOR kind takes the candidate as
                                                                // the span value. Other kinds go on to step 2.
                                                                if (SplineInterpolator.kind != Mode.OCEAN_FLOOR)
                                                                {
                                                                    step = 2;
                                                                    continue;
                                                                }

                                                                value = candidate;
                                                                step = 3;
                                                                continue;
                                                            }

                                                            step = 2;
                                                        }
                                                        else
                                                        {
                                                            step = 3;
                                                        }
                                                    }
                                                    else
                                                    {
                                                        step = 4;
                                                    }
                                                }
                                                else
                                                {
                                                    step = 6;
                                                }
                                            }
                                            else
                                            {
                                                step = 7;
                                            }
                                        }
                                        else
                                        {
                                            step = 8;
                                        }

                                        continue;

                                    case 2:
                                        if ((state & Integer.MAX_VALUE) == 0)
                                        {
                                            state &= 0xd6afefdf;
                                            step = 8;
                                            continue;
                                        }

                                        if ((state & 131072) != 0)
                                        {
                                            state &= 0x4195a78;
                                            step = 7;
                                            continue;
                                        }

                                        if ((state & 67108864) != 0)
                                        {
                                            if ((state & 2) != 0)
                                            {
                                                state &= 0x9aac7aed;
                                                step = 5;
                                                continue;
                                            }

                                            if ((state & 16) == 0)
                                            {
                                                state &= 0x5bf6704e;
                                                step = 4;
                                                continue;
                                            }

                                            if ((state & Integer.MAX_VALUE) != 0)
                                            {
                                                if ((state & Integer.MAX_VALUE) == 0)
                                                {
                                                    state &= 0x6588c0e9;
                                                    step = 1;
                                                    continue;
                                                }

                                                if ((state & 1024) == 0)
                                                {
                                                    state &= 0xb4ea4d11;
                                                    step = 0;
                                                    continue;
                                                }

                                                if ((state & 134217728) == 0)
                                                {
                                                    state &= 0xce1ff98a;
                                                    continue dispatch;
                                                }

                                                state &= 0x7fec071f;
                                                // Midpoint of the candidate and the current value.
                                                // For example, 4.0 and 6.0 give 5.0.
                                                value = 0.5 * (candidate + value);
                                                step = 3;
                                                continue;
                                            }

                                            step = 3;
                                            continue;
                                        }

                                        step = 6;
                                        continue;

                                    case 3:
                                        if ((state & 1024) != 0)
                                        {
                                            if ((state & 1024) == 0)
                                            {
                                                state &= 0xc037b4ea;
                                                step = 7;
                                                continue;
                                            }

                                            if ((state & 8192) == 0)
                                            {
                                                if ((state & 8192) == 0)
                                                {
                                                    if ((state & 33554432) != 0)
                                                    {
                                                        if ((state & 262144) != 0)
                                                        {
                                                            if ((state & 8192) != 0)
                                                            {
                                                                state &= 0xb3abc3d9;
                                                                step = 1;
                                                                continue;
                                                            }

                                                            if ((state & 8192) == 0)
                                                            {
                                                                if ((state & 8) != 0)
                                                                {
                                                                    state &= 0x12325b01;
                                                                    continue dispatch;
                                                                }

                                                                state &= 0xdf3ff6b6;

                                                                // In PARTIAL mode, the index is marked as 1 when the
                                                                // first entry of the range is below the reference.
                                                                // Otherwise the walk goes to step 4 with the index
                                                                // unchanged.
                                                                if (SplineInterpolator.mode != Phase.PARTIAL || !(TableLookup.values[start] < reference))
                                                                {
                                                                    step = 4;
                                                                    continue;
                                                                }

                                                                // The mask gives 1.
                                                                index = 0x4771 & 0x188f;
                                                                step = 5;
                                                                continue;
                                                            }

                                                            step = 0;
                                                        }
                                                        else
                                                        {
                                                            step = 2;
                                                        }
                                                    }
                                                    else
                                                    {
                                                        step = 4;
                                                    }
                                                }
                                                else
                                                {
                                                    step = 5;
                                                }
                                            }
                                            else
                                            {
                                                step = 6;
                                            }
                                        }
                                        else
                                        {
                                            step = 8;
                                        }

                                        continue;

                                    case 4:
                                        if ((state & 2) == 0)
                                        {
                                            if ((state & 256) == 0)
                                            {
                                                if ((state & 262144) != 0)
                                                {
                                                    if ((state & 2) != 0)
                                                    {
                                                        state &= 0x4a5c0c4f;
                                                        step = 5;
                                                        continue;
                                                    }

                                                    if ((state & 33554432) != 0)
                                                    {
                                                        if ((state & 134217728) != 0)
                                                        {
                                                            if ((state & 256) != 0)
                                                            {
                                                                state &= 0x5a84dfb5;
                                                                step = 1;
                                                                continue;
                                                            }

                                                            if ((state & 16) == 0)
                                                            {
                                                                state &= 0x678b90dc;
                                                                step = 0;
                                                                continue;
                                                            }

                                                            if ((state & 256) == 0)
                                                            {
                                                                state &= 0xfe2ea6fc;
                                                                // The mask gives 0.
                                                                index = 0xa2b & ~0xa2f;
                                                                step = 5;
                                                                continue;
                                                            }

                                                            continue dispatch;
                                                        }

                                                        step = 2;
                                                    }
                                                    else
                                                    {
                                                        step = 3;
                                                    }
                                                }
                                                else
                                                {
                                                    step = 6;
                                                }
                                            }
                                            else
                                            {
                                                step = 7;
                                            }
                                        }
                                        else
                                        {
                                            step = 8;
                                        }

                                        continue;

                                    case 5:
                                        if ((state & 134217728) != 0)
                                        {
                                            if ((state & 524288) == 0)
                                            {
                                                state &= 0xd7fd16b6;
                                                step = 7;
                                                continue;
                                            }

                                            if ((state & 67108864) != 0)
                                            {
                                                if ((state & 1024) != 0)
                                                {
                                                    if ((state & 16777216) != 0)
                                                    {
                                                        state &= 0x227191fb;
                                                        step = 3;
                                                        continue;
                                                    }

                                                    if ((state & 2) == 0)
                                                    {
                                                        if ((state & 256) != 0)
                                                        {
                                                            state &= 0x2301b1bc;
                                                            step = 1;
                                                            continue;
                                                        }

                                                        if ((state & 67108864) != 0)
                                                        {
                                                            if ((state & 16777216) == 0)
                                                            {
                                                                state &= 0xde6c66df;

                                                                // Outside NONE mode, a zero index sends the walk to
                                                                // step 7. NONE mode or a non-zero index goes to step
                                                                // 6.
                                                                if (SplineInterpolator.mode == Phase.NONE || index != 0)
                                                                {
                                                                    step = 6;
                                                                    continue;
                                                                }

                                                                step = 7;
                                                                continue;
                                                            }

                                                            continue dispatch;
                                                        }

                                                        step = 0;
                                                    }
                                                    else
                                                    {
                                                        step = 2;
                                                    }
                                                }
                                                else
                                                {
                                                    step = 4;
                                                }
                                            }
                                            else
                                            {
                                                step = 6;
                                            }
                                        }
                                        else
                                        {
                                            step = 8;
                                        }

                                        continue;

                                    case 6:
                                        if ((state & 67108864) != 0)
                                        {
                                            if ((state & 8) == 0)
                                            {
                                                if ((state & 16) != 0)
                                                {
                                                    if ((state & 1073741824) != 0)
                                                    {
                                                        if ((state & 8192) == 0)
                                                        {
                                                            if ((state & 8) == 0)
                                                            {
                                                                if ((state & 268435456) != 0)
                                                                {
                                                                    if ((state & 1073741824) == 0)
                                                                    {
                                                                        state &= 0x506cc0d0;
                                                                        step = 0;
                                                                        continue;
                                                                    }

                                                                    if ((state & 4) == 0)
                                                                    {
                                                                        state &= 0xbda627fa;
                                                                        continue dispatch;
                                                                    }

                                                                    state &= 0x7f2ec776;
                                                                    // Emits the span over start..end with the current
                                                                    // value. After it, the post-switch checks below run.
                                                                    SplineInterpolator.createSpan(task, value, start, end);
                                                                    break;
                                                                }

                                                                step = 1;
                                                                continue;
                                                            }

                                                            step = 2;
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

                                            step = 7;
                                            continue;
                                        }

                                        step = 8;
                                        continue;

                                    case 7:
                                        if ((state & 16) != 0)
                                        {
                                            if ((state & 8192) != 0)
                                            {
                                                state &= 0xcca8d08d;
                                                step = 6;
                                                continue;
                                            }

                                            if ((state & 8) == 0)
                                            {
                                                if ((state & 131072) == 0)
                                                {
                                                    if ((state & 131072) != 0)
                                                    {
                                                        state &= 0x4830f5df;
                                                        step = 3;
                                                        continue;
                                                    }

                                                    if ((state & 512) != 0)
                                                    {
                                                        if ((state & 32768) == 0)
                                                        {
                                                            if ((state & 262144) == 0)
                                                            {
                                                                state &= 0xfc2802df;
                                                                step = 0;
                                                                continue;
                                                            }

                                                            if ((state & 16777216) == 0)
                                                            {
                                                                state &= ~0x9179a0;
                                                                // Places a single point at the current value, with
                                                                // 0.0 as the last argument. After it, the same
                                                                // post-switch checks run.
                                                                SplineInterpolator.createAt(RenderTask.isEnabled(), value, 0.0);
                                                                break;
                                                            }

                                                            continue dispatch;
                                                        }

                                                        step = 1;
                                                    }
                                                    else
                                                    {
                                                        step = 2;
                                                    }
                                                }
                                                else
                                                {
                                                    step = 4;
                                                }
                                            }
                                            else
                                            {
                                                step = 5;
                                            }
                                        }
                                        else
                                        {
                                            step = 8;
                                        }

                                        continue;

                                    default:
                                        if ((state & 512) != 0)
                                        {
                                            if ((state & 256) != 0)
                                            {
                                                state &= 0x98018a7c;
                                                step = 6;
                                                continue;
                                            }

                                            if ((state & Integer.MAX_VALUE) != 0)
                                            {
                                                if ((state & 8192) == 0)
                                                {
                                                    if ((state & 2) == 0)
                                                    {
                                                        if ((state & 4) != 0)
                                                        {
                                                            if ((state & 131072) == 0)
                                                            {
                                                                if ((state & 512) != 0)
                                                                {
                                                                    if ((state & 32768) == 0)
                                                                    {
                                                                        state &= 0xfefd2f5f;
                                                                        // The added term is 1, so the next range starts just
                                                                        // past the current end.
                                                                        next = end + (0x4861 & 0x211);
                                                                        break steps;
                                                                    }

                                                                    continue dispatch;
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

                                                    step = 3;
                                                    continue;
                                                }

                                                step = 4;
                                                continue;
                                            }

                                            step = 5;
                                            continue;
                                        }

                                        step = 7;
                                        continue;
                                }

                                // In NONE mode the walk goes back through the default step rather
                                // than leaving here.
                                if (SplineInterpolator.mode == Phase.NONE)
                                {
                                    step = 8;
                                    continue;
                                }

                                next = start + 1;

                                // Only a zero index moves on one entry past start and leaves
                                // the step loop. Any other index goes back to the default step.
                                if (index == 0)
                                {
                                    break;
                                }

                                step = 8;
                            }

                            // Clearing these bits after each range changes the branches the next
                            // range will take.
                            state &= ~0xc36002;
                            start = next;

                            // The subtracted term is 1, so the walk goes on to another range only
                            // while next <= limit - 1. Past that point it marks itself finished
                            // and goes back to the outer loop.
                            if (next <= limit - (0x1935 & 0x6201))
                            {
                                break;
                            }

                            finished = 1;
                            continue cycle;
                        }
                    }
                }
            }
        }
    }
}
