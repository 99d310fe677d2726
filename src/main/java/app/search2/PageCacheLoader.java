/*
 * Serves as a Guava cache loader that answers, for a VoxelShape key, whether the key is not
 * covered by ShapeOps.full() under Operators.COMPARE; the Object overload casts the key and
 * forwards it, so a raw LoadingCache can call it. Separately, bisect walks the shared
 * TableLookup.values array from index 0 up to RenderTask.getBufferLimit(), cuts it into segments
 * and hands one value per segment to SplineInterpolator.emitRange or emitValue. The static step,
 * mode and interpolation fields of SplineInterpolator, read at call time, decide the segment
 * bounds, the value and which emit call runs. A zero step makes bisect call
 * SplineInterpolator.create and return without reading the array.
 */
package app.search2;

import lib.shared.core.enums.Mode;
import lib.shared.core.enums.Phase;
import lib.shared.core.numeric.MathUtil;
import lib.shared.core.Profiler;

import com.google.common.cache.CacheLoader;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app3.VoxelShape;

import app.curve10.SplineInterpolator;

import app.text.layout.ShapeOps;
import app4.Partition.RenderTask;

import app.curve21.Operators;

/**
 * Extends the raw CacheLoader type, so the inherited abstract load takes and returns Object. The
 * typed overload below does the actual check, and the Object version only adapts to it.
 */
public final class PageCacheLoader extends CacheLoader
{
    private static String[] tokens;

    static
    {
        while(14!=0)
        {
            if (2==0)
            {
                loop0:
                while(true)
                {
                    System.out.println("#"+0);

                    if (2!=0)
                    {
                        loop1:
                        while(true)
                        {
                            System.out.println("#"+1);

                            if (2==0)
                            {
                                break;
                            }

                            while(true)
                            {
                                System.out.println("#"+2);

                                if (2!=0)
                                {
                                    while(true)
                                    {
                                        System.out.println("#"+3);

                                        if (2==0)
                                        {
                                            continue loop1;
                                        }

                                        while(true)
                                        {
                                            System.out.println("#"+4);

                                            if (2!=0)
                                            {
                                                System.out.println("#"+5);

                                                if (2!=0)
                                                {
                                                    break loop0;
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

    /**
     * Holds no instance state. The constructor runs the CacheLoader constructor and then returns,
     * so any instance behaves like any other.
     */
    public PageCacheLoader()
    {
        super();

        while(14!=0)
        {
            if (2==0)
            {
                loop0:
                while(true)
                {
                    System.out.println("#"+0);

                    if (2!=0)
                    {
                        loop1:
                        while(true)
                        {
                            System.out.println("#"+1);

                            if (2==0)
                            {
                                break;
                            }

                            while(true)
                            {
                                System.out.println("#"+2);

                                if (2!=0)
                                {
                                    while(true)
                                    {
                                        System.out.println("#"+3);

                                        if (2==0)
                                        {
                                            continue loop1;
                                        }

                                        while(true)
                                        {
                                            System.out.println("#"+4);

                                            if (2!=0)
                                            {
                                                System.out.println("#"+5);

                                                if (2!=0)
                                                {
                                                    break loop0;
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

    /**
     * Returns true exactly when ShapeOps.covers reports false for the key against ShapeOps.full(),
     * and false otherwise. It reads no fields of this loader, so the result depends only on the
     * key and on what ShapeOps.covers decides for it. That is what lets a cache keep the answer
     * per key.
     */
    public Boolean load(VoxelShape key)
    {
        while(14!=0)
        {
            if (2==0)
            {
                loop0:
                while(true)
                {
                    System.out.println("#"+0);

                    if (2!=0)
                    {
                        loop1:
                        while(true)
                        {
                            System.out.println("#"+1);

                            if (2==0)
                            {
                                break;
                            }

                            while(true)
                            {
                                System.out.println("#"+2);

                                if (2!=0)
                                {
                                    while(true)
                                    {
                                        System.out.println("#"+3);

                                        if (2==0)
                                        {
                                            continue loop1;
                                        }

                                        while(true)
                                        {
                                            System.out.println("#"+4);

                                            if (2!=0)
                                            {
                                                System.out.println("#"+5);

                                                if (2!=0)
                                                {
                                                    break loop0;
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

            int l = (0x839d7b62 & 0xef75fdea);
            int result;

            // result is non-zero only when the key is not covered by the full shape
            if (ShapeOps.covers(ShapeOps.full(), key, Operators.COMPARE))
            {
                l &= 0x835d617e;
                // x & ~x clears every bit, so result is 0 here and a covered key loads as false.
                result = 0x290c & ~0x290c;
            }
            else
            {
                // 0x2051 and 0x2050 differ only in the lowest bit, so the XOR is 1 and an
                // uncovered key loads as true.
                result = 0x2051 ^ 0x2050;
            }

            // result only ever holds 0 or 1, so this comparison maps it straight to false or true.
            // The value is then boxed into the non-null Boolean the cache stores.
            return result != 0;
        }
    }

    /**
     * Called by the cache on a miss. A key of any type other than VoxelShape makes the cast below
     * throw ClassCastException. A Guava LoadingCache then reports that to the caller wrapped in an
     * UncheckedExecutionException, and nothing is cached for that key.
     */
    @Override
    public Object load(Object key) throws Exception
    {
        while(14!=0)
        {
            if (2==0)
            {
                loop0:
                while(true)
                {
                    System.out.println("#"+0);

                    if (2!=0)
                    {
                        loop1:
                        while(true)
                        {
                            System.out.println("#"+1);

                            if (2==0)
                            {
                                break;
                            }

                            while(true)
                            {
                                System.out.println("#"+2);

                                if (2!=0)
                                {
                                    while(true)
                                    {
                                        System.out.println("#"+3);

                                        if (2==0)
                                        {
                                            continue loop1;
                                        }

                                        while(true)
                                        {
                                            System.out.println("#"+4);

                                            if (2!=0)
                                            {
                                                System.out.println("#"+5);

                                                if (2!=0)
                                                {
                                                    break loop0;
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


            // The cast makes the compiler bind this call to the VoxelShape overload. Without it,
            // the call would bind back to this same method and recurse until the stack overflows.
            return load((VoxelShape)key);
        }
    }

    // Walks TableLookup.values segment by segment from the first index and hands each
    // segment to SplineInterpolator; with a zero step the interpolator is created instead.
    public void bisect(final RenderTask task, final CurveFitter2 fitter)
    {
        while(14!=0)
        {
            if (2==0)
            {
                loop0:
                while(true)
                {
                    System.out.println("#"+0);

                    if (2!=0)
                    {
                        loop1:
                        while(true)
                        {
                            System.out.println("#"+1);

                            if (2==0)
                            {
                                break;
                            }

                            while(true)
                            {
                                System.out.println("#"+2);

                                if (2!=0)
                                {
                                    while(true)
                                    {
                                        System.out.println("#"+3);

                                        if (2==0)
                                        {
                                            continue loop1;
                                        }

                                        while(true)
                                        {
                                            System.out.println("#"+4);

                                            if (2!=0)
                                            {
                                                System.out.println("#"+5);

                                                if (2!=0)
                                                {
                                                    break loop0;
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

            // l starts as 0x7053f44e & 0xfecdb57f = 0x7041b44e. Its bit 0 is clear, which is why
            // the finished branch below returns instead of looping back. Its bit 1 is set, which
            // is why the segment walk is entered.
            int l = (0x7053f44e & 0xfecdb57f);
            int finished;

            // Only an exact 0.0 step takes the create path. Any other value, negative or
            // fractional, goes on to the segment walk.
            if (SplineInterpolator.step!=0.0)
            {
                finished = 0;
            }
            else
            {
                // create receives this loader and the task. With finished set to 1, the next pass
                // of mainLoop returns, so nothing is emitted on this call.
                SplineInterpolator.create(this,task);
                finished = 1;
            }

            mainLoop:
            while(true)
            {
                // finished is raised either after create or once offset passes the last usable
                // index. Bit 0 of l is clear on every reachable path, so the reset inside never
                // runs. The return below is the method's only exit.
                if (finished!=0)
                {
                    if ((l&1)!=0)
                    {
                        l&=0x72d5db3e;
                        finished = 0;
                        continue;
                    }

                    return;
                }

                // Bit 1 of 0x7041b44e is set, so this block runs on the first pass. The mask
                // leaves l = 0x5041844e. Every later mask on the reachable path keeps exactly
                // those bits, so each flag test on l below resolves the same way on every pass.
                if ((l&2)!=0)
                {
                    l&=0xddf3866e;

                    // offset is the first index of the current segment. It starts at 0, since 6764
                    // & ~6764 is 0.
                    int offset = 6764&~6764;
                    // n bounds the walk: a segment may start at most at n - 1, and a segment whose
                    // end reaches n or beyond is dropped.
                    final int n = RenderTask.getBufferLimit();
                    // ~0x3732 & 0x3712 is 0, so the threshold ts is values[0]. It is read once and
                    // held for the whole walk. An empty values array throws
                    // ArrayIndexOutOfBoundsException here.
                    final double ts = TableLookup.values[~0x3732 & 0x3712];
                    // Runs once per walk, after the bounds and threshold are read and before the
                    // first segment is cut.
                    Profiler.begin();

                    // One pass per segment. next is either offset + 1 or end + 1, and end is never
                    // below offset. So offset grows by at least one each pass and the walk ends.
                    while(true)
                    {
                        // bias is reset on each pass. In COUNT mode it stays 0.0 when the segment
                        // end is not below n.
                        double bias = 0.0;
                        int x;
                        double value;
                        int end;

                        // Outside COUNT mode, a segment runs from offset for as long as the
                        // following values stay below ts. In COUNT mode it spans a fixed number of
                        // indices derived from step.
                        if (SplineInterpolator.mode!=Phase.COUNT)
                        {
                            int masked = l&0xdb73fe5f;
                            // bias is ts lowered by a thousandth of step. For example, ts = 5.0
                            // and step = 2.0 give 4.998.
                            bias = ts - SplineInterpolator.step * 0.001;
                            x = offset;

                            while(true)
                            {
                                // 0x3000 ^ 0x3001 and 0xdd & 0x5803 both evaluate to 1. So the
                                // scan stops at n - 1, or at the first x whose successor values[x
                                // + 1] is not below ts; a NaN successor also stops it. Example:
                                // values {5, 1, 2, 7, 3}, n = 5 and offset 0. x moves to 2 and
                                // stops because values[3] = 7.
                                if (x >= n - (0x3000^0x3001) || !(TableLookup.values[x + (0xdd&0x5803)] < ts))
                                {
                                    // Both masks leave l at 0x5041844e. value starts as ts, the
                                    // level the segment ran under, and end is the last index of
                                    // that run.
                                    l = masked & 0x7dd1b5ce;
                                    value = ts;
                                    end = x;
                                    break;
                                }

                                x++;
                            }
                        }
                        else
                        {
                            // 0x1415 & 0x40e9 is 1, so x = offset + MathUtil.floor(step) - 1,
                            // clamped to offset. If floor gives 3 at offset 0, x is 2. A step
                            // whose floor is 1 or less gives a one-index segment.
                            x = Math.max(offset, MathUtil.floor(SplineInterpolator.step) + offset - (0x1415&0x40e9));
                            // value starts at the segment's first element. offset stays within 0
                            // to n - 1 after the first pass, because the walk only continues while
                            // next <= n - 1.
                            double first = TableLookup.values[offset];
                            value = first;
                            end = x;

                            // bias is read only when the end index lies below n. Otherwise it
                            // stays 0.0 and state 0 drops the segment.
                            if (x<n)
                            {
                                bias = TableLookup.values[x];
                                end = x;
                                value = first;
                            }
                        }

                        stateLoop:
                        while(true)
                        {
                            int state;

                            // Picks the first state from l and the segment. With l = 0x5041844e,
                            // the tests fall through to the 0x10000 branch, which leaves l
                            // unchanged.
                            if ((l&0x40000)==0)
                            {
                                if ((l&0x40000)!=0)
                                {
                                    l&=0x5e157680;
                                    state = 7;
                                }
                                else if ((l&0x10)==0)
                                {
                                    if ((l&1)==0)
                                    {
                                        if ((l&0x10)==0)
                                        {
                                            if ((l&0x1000000)!=0)
                                            {
                                                l&=0xc90b2544;
                                                state = 3;
                                            }
                                            else if ((l&0x400000)==0)
                                            {
                                                l&=0xcb38fc8a;
                                                state = 2;
                                            }
                                            else if ((l&0x200)!=0)
                                            {
                                                l&=0x614ce1c;
                                                state = 1;
                                            }
                                            else if ((l&0x10000)!=0)
                                            {
                                                l&=0xdd7fe5ff;

                                                if (end>=n)
                                                {
                                                    // An end at or past n leaves the segment without a
                                                    // valid last element, so state 0 drops it.
                                                    state = 0;
                                                }
                                                else if (SplineInterpolator.interpolation!=Mode.FIRST)
                                                {
                                                    // Any interpolation other than FIRST goes through
                                                    // state 1, where LAST and the remaining modes part
                                                    // ways.
                                                    state = 1;
                                                }
                                                else
                                                {
                                                    // FIRST keeps value as set above: ts outside COUNT
                                                    // mode, or values[offset] in COUNT mode. It skips
                                                    // both the bias swap and the midpoint.
                                                    state = 3;
                                                }
                                            }
                                            else
                                            {
                                                state = 0;
                                            }
                                        }
                                        else
                                        {
                                            state = 4;
                                        }
                                    }
                                    else
                                    {
                                        state = 5;
                                    }
                                }
                                else
                                {
                                    state = 6;
                                }
                            }
                            else
                            {
                                state = 8;
                            }

                            int next;

                            dispatch:
                            while(true)
                            {
                                // Each case reroutes by testing bits of l. Since l is fixed at
                                // 0x5041844e, only one route per case is taken. The notes below
                                // follow that route where it changes value, x or next.
                                switch(state)
                                {
                                case 0:
                                    if ((l&0x2000000)!=0) { l&=0x500c9640; state = 8; continue; }
                                    if ((l&0x80)==0)
                                    {
                                        if ((l&0x800)==0)
                                        {
                                            if ((l&0x200)!=0) { l&=0xeaf688a0; state = 5; continue; }
                                            if ((l&0x40000)==0)
                                            {
                                                if ((l&0x800)!=0) { l&=0x3860c08e; state = 3; continue; }
                                                if ((l&8)!=0)
                                                {
                                                    if ((l&0x8000000)!=0) { l&=0x41f7a8af; state = 1; continue; }
                                                    if ((l&0x40000000)!=0)
                                                    {
                                                        // State 0 ends here. ~0x6f8f & 0x278c is 0, so x = 0
                                                        // and the switch ends without emitting anything. The
                                                        // segment, whose end lies at or past n, is skipped.
                                                        l&=0xdcefaf6e;
                                                        x = ~0x6f8f & 0x278c;
                                                        break;
                                                    }
                                                    continue stateLoop;
                                                }
                                                state = 2;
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
                                case 1:
                                    if ((l&0x800000)!=0) { l&=0x254c3f63; state = 8; continue; }
                                    if ((l&0x800000)==0)
                                    {
                                        if ((l&0x800000)==0)
                                        {
                                            if ((l&0x40)==0) { l&=0xf0588607; state = 5; continue; }
                                            if ((l&0x40000)==0)
                                            {
                                                if ((l&4)==0) { l&=0xfcd64c43; state = 3; continue; }
                                                if ((l&0x400000)!=0)
                                                {
                                                    if ((l&1)==0)
                                                    {
                                                        if ((l&0x40000)==0)
                                                        {
                                                            // State 1 continues here. LAST replaces value with
                                                            // bias; every other mode goes to state 2 to average.
                                                            // Both routes then reach state 3.
                                                            l&=0x764baede;
                                                            if (SplineInterpolator.interpolation!=Mode.LAST)
                                                            {
                                                                state = 2;
                                                                continue;
                                                            }
                                                            value = bias;
                                                            state = 3;
                                                            continue;
                                                        }
                                                        continue stateLoop;
                                                    }
                                                    state = 0;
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
                                    }
                                    state = 7;
                                    continue;
                                case 2:
                                    if ((l&0x8000000)!=0) { l&=0x79d00824; state = 8; continue; }
                                    if ((l&0x80)!=0) { l&=0xdb5b4151; state = 7; continue; }
                                    if ((l&0x8000000)==0)
                                    {
                                        if ((l&0x8000000)!=0) { l&=0xe7669c82; state = 5; continue; }
                                        if ((l&0x10000000)==0) { l&=0xf43413d3; state = 4; continue; }
                                        if ((l&0x80)!=0) { l&=0x7f41019e; state = 3; continue; }
                                        if ((l&1)!=0) { l&=0xe93822f0; state = 1; continue; }
                                        if ((l&0x40)!=0)
                                        {
                                            if ((l&0x40000)==0)
                                            {
                                                l&=0x5c6dedef;
                                                // Midpoint of the two ends. Outside COUNT mode, ts =
                                                // 5.0 and bias = 4.998 give 4.999. In COUNT mode it
                                                // averages values[offset] and values[x].
                                                value = 0.5*(bias+value);
                                                state = 3;
                                                continue;
                                            }
                                            continue stateLoop;
                                        }
                                        state = 0;
                                        continue;
                                    }
                                    state = 6;
                                    continue;
                                case 3:
                                    if ((l&0x10000)!=0)
                                    {
                                        if ((l&1)==0)
                                        {
                                            if ((l&0x800)!=0) { l&=0x9e4e38b9; state = 6; continue; }
                                            if ((l&0x8000000)!=0) { l&=0x80c95e79; state = 5; continue; }
                                            if ((l&0x7fffffff)==0) { l&=0x31b61863; state = 4; continue; }
                                            if ((l&0x400)==0) { l&=0xb8be9499; state = 2; continue; }
                                            if ((l&0x7fffffff)==0) { l&=0x26f0e4cc; state = 1; continue; }
                                            if ((l&8)==0) { l&=0xd1a101fc; state = 0; continue; }
                                            if ((l&0x8000)!=0)
                                            {
                                                // State 3 continues here. x becomes 0x400b & 0x361 =
                                                // 1 only when mode is TIME and values[offset] is
                                                // below ts; otherwise state 4 sets x to 0. At offset
                                                // 0 the check compares values[0] with itself, so the
                                                // first segment always goes through state 4.
                                                l&=0xfb6ba4df;
                                                if (SplineInterpolator.mode!=Phase.TIME
                                                        || !(TableLookup.values[offset] < ts))
                                                {
                                                    state = 4;
                                                    continue;
                                                }
                                                x = 0x400b & 0x361;
                                                state = 5;
                                                continue;
                                            }
                                            continue stateLoop;
                                        }
                                        state = 7;
                                        continue;
                                    }
                                    state = 8;
                                    continue;
                                case 4:
                                    if ((l&0x8000)==0) { l&=0x2ff6c710; state = 8; continue; }
                                    if ((l&8)==0) { l&=0xf42ad666; state = 7; continue; }
                                    if ((l&0x400000)!=0)
                                    {
                                        if ((l&0x10000)!=0)
                                        {
                                            if ((l&0x800000)!=0) { l&=0x635b5eae; state = 3; continue; }
                                            if ((l&0x40000000)==0) { l&=0x3fab2c6; state = 2; continue; }
                                            if ((l&0x10000)!=0)
                                            {
                                                if ((l&0x10000)!=0)
                                                {
                                                    if ((l&0x8000)!=0)
                                                    {
                                                        l&=0x56c7ed7e;
                                                        // ~0x2ce1 & 0x2ce1 is 0. This routes the segment to
                                                        // emitValue, unless mode is COUNT.
                                                        x = ~0x2ce1 & 0x2ce1;
                                                        state = 5;
                                                        continue;
                                                    }
                                                    continue stateLoop;
                                                }
                                                state = 0;
                                                continue;
                                            }
                                            state = 1;
                                            continue;
                                        }
                                        state = 5;
                                        continue;
                                    }
                                    state = 6;
                                    continue;
                                case 5:
                                    if ((l&0x800)!=0) { l&=0x856d4550; state = 8; continue; }
                                    if ((l&0x8000)!=0)
                                    {
                                        if ((l&0x10)!=0) { l&=0xe8eb5269; state = 6; continue; }
                                        if ((l&0x10)==0)
                                        {
                                            if ((l&0x1000000)!=0) { l&=0xd90c9374; state = 3; continue; }
                                            if ((l&0x40)!=0)
                                            {
                                                if ((l&0x7fffffff)==0) { l&=0x5a384c8f; state = 1; continue; }
                                                if ((l&0x7fffffff)==0) { l&=0x9f78c68c; state = 0; continue; }
                                                if ((l&0x1000000)==0)
                                                {
                                                    // State 5 picks the emit call. COUNT mode, or x = 1,
                                                    // leads to emitRange in state 6. x = 0 outside COUNT
                                                    // mode leads to emitValue in state 7.
                                                    l&=0x54f9cede;
                                                    if (SplineInterpolator.mode==Phase.COUNT || x!=0)
                                                    {
                                                        state = 6;
                                                        continue;
                                                    }
                                                    state = 7;
                                                    continue;
                                                }
                                                continue stateLoop;
                                            }
                                            state = 2;
                                            continue;
                                        }
                                        state = 4;
                                        continue;
                                    }
                                    state = 7;
                                    continue;
                                case 6:
                                    if ((l&0x1000000)!=0) { l&=0xc05219d4; state = 8; continue; }
                                    if ((l&0x10000)!=0)
                                    {
                                        if ((l&0x10000000)!=0)
                                        {
                                            if ((l&0x800000)!=0) { l&=0xdb4a29b9; state = 4; continue; }
                                            if ((l&4)!=0)
                                            {
                                                if ((l&0x40)==0) { l&=0x7bfa220f; state = 2; continue; }
                                                if ((l&2)==0) { l&=0xff0f856; state = 1; continue; }
                                                if ((l&0x400)==0) { l&=0x1bb29fdf; state = 0; continue; }
                                                if ((l&0x8000)==0) { l&=0x6e78b064; continue stateLoop; }
                                                l&=0xd065a5de;
                                                // Passes the whole segment from offset to end,
                                                // together with its value. In COUNT mode, every
                                                // segment whose end lies below n is emitted here.
                                                SplineInterpolator.emitRange(task, value, offset, end);
                                                break;
                                            }
                                            state = 3;
                                            continue;
                                        }
                                        state = 5;
                                        continue;
                                    }
                                    state = 7;
                                    continue;
                                case 7:
                                    if ((l&0x8000)==0) { l&=0x6dfc41f; state = 8; continue; }
                                    if ((l&1)==0)
                                    {
                                        if ((l&0x1000000)!=0) { l&=0xc45222fd; state = 5; continue; }
                                        if ((l&0x400000)!=0)
                                        {
                                            if ((l&4)!=0)
                                            {
                                                if ((l&0x7fffffff)==0) { l&=0x5ddc9cb4; state = 2; continue; }
                                                if ((l&4)==0) { l&=0x1f9046c1; state = 1; continue; }
                                                if ((l&0x7fffffff)!=0)
                                                {
                                                    if ((l&0x800000)!=0) { l&=0x74e4b8fa; continue stateLoop; }
                                                    l&=0x5b6dd76e;
                                                    // Emits only the value, with 0.0 as the third
                                                    // argument. It goes to RenderTask.current() rather
                                                    // than to the task argument, and the segment bounds
                                                    // are not passed.
                                                    SplineInterpolator.emitValue(RenderTask.current(), value, 0.0);
                                                    break;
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
                                    state = 6;
                                    continue;
                                default:
                                    if ((l&0x1000000)==0)
                                    {
                                        if ((l&0x800)!=0) { l&=0xb7637e22; state = 6; continue; }
                                        if ((l&0x1000000)==0)
                                        {
                                            if ((l&4)!=0)
                                            {
                                                if ((l&4)==0) { l&=0x44a0d6b9; state = 3; continue; }
                                                if ((l&1)==0)
                                                {
                                                    if ((l&0x10)!=0) { l&=0x51920af8; state = 1; continue; }
                                                    if ((l&0x200)==0)
                                                    {
                                                        if ((l&0x40)!=0)
                                                        {
                                                            l&=0x5e47c74f;
                                                            // State 8 ends here. 0x7285 & 0x31 is 1, so the next
                                                            // segment starts right after end; for example, end 2
                                                            // gives next 3.
                                                            next = end + (0x7285 & 0x31);
                                                            break dispatch;
                                                        }
                                                        continue stateLoop;
                                                    }
                                                    state = 0;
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
                                    state = 7;
                                    continue;
                                }

                                // In COUNT mode the dispatch keeps going until it reaches a path
                                // that sets next. Otherwise next falls back to one past the offset.
                                if (SplineInterpolator.mode==Phase.COUNT)
                                {
                                    // Routing COUNT mode through state 8 makes next = end + 1.
                                    // COUNT segments therefore never overlap, and each one starts
                                    // one index after the last ended.
                                    state = 8;
                                    continue;
                                }

                                // When x is 0, next is one past the current offset, so the next
                                // pass starts one index further on.
                                next = offset + 1;

                                // x = 0 marks a segment that was skipped or handled by emitValue,
                                // and it advances by one index. x = 1 after emitRange goes through
                                // state 8, so the walk jumps past end instead.
                                if (x==0)
                                {
                                    break;
                                }

                                state = 8;
                            }

                            // This mask also keeps l at 0x5041844e.
                            l&=0xf6c3855e;
                            offset = next;

                            // 0x91 & 0x607 is 1, so another segment starts only while next <= n -
                            // 1. In TIME mode, the example values with n = 5 visit offsets 0, 1, 3
                            // and 4, and the walk stops when next reaches 5.
                            if (next <= n - (0x91 & 0x607))
                            {
                                // This break leaves only stateLoop. Control returns to the loop
                                // above, which recomputes the bounds for the new offset.
                                break;
                            }

                            // offset is past the last usable index. Raising finished sends control
                            // to the top of mainLoop, which returns.
                            finished = 1;
                            continue mainLoop;
                        }
                    }
                }

                finished = 1;
            }
        }
    }
}
