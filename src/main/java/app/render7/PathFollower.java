/*
 * Gives a block type two roles: it decides whether a position qualifies, and it fills a position
 * from the kinds found around it. isEligible and fillChunks both scan the box between the corners
 * one step below and one step above a position on each axis. isEligible looks for AIR there, and
 * fillChunks looks for PRIMARY or SECONDARY flags and copies them onto the start position.
 * followSegment walks the samples in TableLookup.values, driven by the static scale, mode and
 * sampleMode on SplineInterpolator. It pushes each chosen sample to SplineInterpolator either as a
 * range over a window of indices or as a single value for the current task. checkRandom accepts
 * every call.
 */
package app.render7;

import base.engine.core.state.Mode;
import base.engine.core.state.Phase;
import base.engine.core.math.MathUtil;
import base.engine.core.Profiler;

import java.util.Iterator;
import java.util.Random;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.search.TextStyle;

import app2.TickContext;

import app.curve10.SplineInterpolator;

import app.aim.ChunkPlanner;

import app.text.layout.Vector3;
import app4.Partition.RenderTask;
import app.search.sorted.BlockState;
import app.search3.BlockKind;

import app.curve16.Context;

import app.curve18.SegmentSolver;

import app6.Flag;
import app.animation.curve.Block;

/**
 * Declares no instance fields, so each method works only from its arguments and from static fields
 * on SplineInterpolator, TableLookup and RenderTask.
 */
public class PathFollower extends Block
        implements ChunkPlanner
{
    /**
     * Passes the style to Block and then returns, with no further setup.
     */
    public PathFollower(
            TextStyle style )
    {
        super(style);
        while (true) {
        if (14 != 0) {
            if (2 == 0) {
                l1: while (true) {
                System.out.println("#0");
                if (2 != 0) {
                    l2: while (true) {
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
                            continue l2;
                            }
                            while (true) {
                            System.out.println("#4");
                            if (2 != 0) {
                                System.out.println("#5");
                                if (2 != 0) {
                                    break l1;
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
     * Eligible only when the edge at pos allows the solver there and some position in the
     * surrounding box is AIR.
     */
    @Override
    public boolean isEligible(
            SegmentSolver solver,
            Vector3 pos,
            BlockState state,
            boolean flag )
    {
        while (true) {
        {
            if (14 != 0) {
            if (2 == 0) {
                l1: while (true) {
                System.out.println("#0");
                if (2 != 0) {
                    l2: while (true) {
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
                            continue l2;
                            }
                            while (true) {
                            System.out.println("#4");
                            if (2 != 0) {
                                System.out.println("#5");
                                if (2 != 0) {
                                    break l1;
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
        // Both tests must pass, in this order: the centre check uses pos.toImmutable(), and only
        // if it allows the solver are the box positions looked up.
        if (solver.edgeOf( pos.toImmutable() ).allows( solver, pos ))
        {
            Iterator<Vector3> iterator = Vector3.getAllInBox( pos.offset( -1, -1, -1 ),
                    pos.offset( 1, 1, 1 ) ).iterator();
            while (iterator.hasNext())
            {
                // Returns on the first AIR hit, so later positions are never looked up; when no
                // position in the box is AIR, the result is false.
                if (solver.edgeOf( iterator.next() ).is( BlockKind.AIR ))
                {
                    return true;
                }
            }
            return false;
        }
        return false;
        }
        }
        }
    }
    
    private static String[] tokens;
    
    /**
     * Accepts every call, reading none of its arguments.
     */
    @Override
    public boolean checkRandom(
            app2.Context context,
            Random random,
            Vector3 pos,
            BlockState state )
    {
        while (true) {
        {
            if (14 != 0) {
            if (2 == 0) {
                l1: while (true) {
                System.out.println("#0");
                if (2 != 0) {
                    l2: while (true) {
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
                            continue l2;
                            }
                            while (true) {
                            System.out.println("#4");
                            if (2 != 0) {
                                System.out.println("#5");
                                if (2 != 0) {
                                    break l1;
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
        return true;
        }
        }
        }
    }
    
    /**
     * Writes to start only when a flagged neighbour exists, using the default state of the flag's
     * kind.
     */
    @Override
    public void fillChunks(
            Context world,
            Random random,
            Vector3 start,
            BlockState state )
    {
        while (true) {
        {
            if (14 != 0) {
            if (2 == 0) {
                l1: while (true) {
                System.out.println("#0");
                if (2 != 0) {
                    l2: while (true) {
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
                            continue l2;
                            }
                            while (true) {
                            System.out.println("#4");
                            if (2 != 0) {
                                System.out.println("#5");
                                if (2 != 0) {
                                    break l1;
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
        // The two flags collect over the whole box; a single position can set both.
        boolean hasPrimary = false;
        boolean hasSecondary = false;
        Iterator<Vector3> iterator = Vector3.getAllInBox( start.offset( -1, -1, -1 ),
                start.offset( 1, 1, 1 ) ).iterator();
        while (iterator.hasNext())
        {
            BlockState blockState = world.getState( iterator.next() );
            if (blockState.hasFlag( Flag.PRIMARY ))
            {
                hasPrimary = true;
            }
            if (blockState.hasFlag( Flag.SECONDARY ))
            {
                hasSecondary = true;
            }
            // Stops scanning once both kinds are seen, since more positions cannot change the
            // outcome.
            if (hasPrimary && hasSecondary)
            {
                break;
            }
        }
        // Take over the neighbouring kind; with both around, pick one at random
        if (hasPrimary && hasSecondary)
        {
            BlockState chosen;
            // nextBoolean false picks SECONDARY and true picks PRIMARY, so each kind gets an even
            // chance.
            if (!random.nextBoolean())
            {
                chosen = Flag.SECONDARY.defaultState();
            }
            else
            {
                chosen = Flag.PRIMARY.defaultState();
            }
            world.setState( start, chosen, 3 );
        }
        else if (hasPrimary)
        {
            world.setState( start, Flag.PRIMARY.defaultState(), 3 );
        }
        else if (hasSecondary)
        {
            world.setState( start, Flag.SECONDARY.defaultState(), 3 );
        }
        // Reached with or without a write; when neither flag turned up, start keeps its state.
        return;
        }
        }
        }
    }
    
    /**
     * Each pass either consumes a window of samples from the index from up to index, or a single
     * entry, then moves from past what it used.
     */
    @Override
    public void followSegment(
            RenderTask task,
            CurveFitter2 fitter )
    {
        while (true) {
        {
            if (14 != 0) {
            if (2 == 0) {
                l1: while (true) {
                System.out.println("#0");
                if (2 != 0) {
                    l2: while (true) {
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
                            continue l2;
                            }
                            while (true) {
                            System.out.println("#4");
                            if (2 != 0) {
                                System.out.println("#5");
                                if (2 != 0) {
                                    break l1;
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
        // A zero scale builds the interpolator from the task instead, and no samples are walked
        // on this call.
        if (SplineInterpolator.scale == 0.0)
        {
            SplineInterpolator.create( this, task );
            return;
        }
        // from is the first unconsumed sample index and count bounds the index searches. first
        // stays fixed at entry 0 and is the reference for every comparison below.
        int from = 0;
        int count = RenderTask.sampleCount();
        double first = TableLookup.values[0];
        // Runs once per call before any sample is walked, and is not reached on the zero-scale
        // path.
        Profiler.tick();
        while (true)
        {
            double next = 0.0;
            int index;
            double value;
            if (SplineInterpolator.mode != Phase.NONE)
            {
                // next here is first minus a thousandth of the scale; for example, scale 500 and
                // first 2.0 give 1.5. It only reaches value when sampleMode picks UPPER or the
                // average.
                next = first - SplineInterpolator.scale * 0.001;
                index = from;
                // index advances while the following entry is still below first, stopping at count
                // - 1. With entries [3, 1, 0.5, 4] and from = 0, it moves to 1 (1 < 3), then to 2
                // (0.5 < 3), and stops because 4 is not below 3.
                while (index < count - 1 && TableLookup.values[index + 1] < first)
                {
                    index++;
                }
                value = first;
            }
            else
            {
                // The window length is MathUtil.floor(scale), but at least 1. Taking floor(2.7) as
                // 2 with from = 5 gives index 6, value from entry 5 and next from entry 6. A scale
                // below 1 gives index = from, so value and next come from the same entry.
                index = Math.max( MathUtil.floor( SplineInterpolator.scale ), 1 ) + from - 1;
                value = TableLookup.values[from];
                // When the window runs past the table, next stays 0.0, nothing is applied below,
                // and from then jumps beyond count - 1, so the loop returns.
                if (index < count)
                {
                    next = TableLookup.values[index];
                }
            }
            boolean partial = false;
            if (index < count)
            {
                // LOWER keeps the current sample, UPPER takes the next one, anything else averages both
                if (SplineInterpolator.sampleMode != Mode.LOWER)
                {
                    if (SplineInterpolator.sampleMode != Mode.UPPER)
                    {
                        value = 0.5 * (next + value);
                    }
                    else
                    {
                        value = next;
                    }
                }
                // partial holds only in PARTIAL mode when the entry at from is below first. It
                // sends that pass down the range path, as in NONE mode, instead of the
                // single-value path.
                partial = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[from] < first;
                if (SplineInterpolator.mode == Phase.NONE || partial)
                {
                    SplineInterpolator.applyRange( task, value, from, index );
                }
                else
                {
                    // Applies just the value, with 0.0 as the last argument, to
                    // RenderTask.current() rather than to the task passed in.
                    SplineInterpolator.applyValue( RenderTask.current(), value, 0.0 );
                }
            }
            // from moves past the covered window when a range was applied; otherwise from moves on
            // by one entry. The loop ends once from passes the last sample index, count - 1.
            if (SplineInterpolator.mode == Phase.NONE || partial)
            {
                from = index + 1;
            }
            else
            {
                from++;
            }
            // index is never below from in either branch, so from grows by at least one each pass
            // and the loop always ends. With count 0 or 1, it ends after the first pass.
            if (from > count - 1)
            {
                return;
            }
        }
        }
        }
        }
    }
    
    static
    {
        while (true) {
        if (14 != 0) {
            if (2 == 0) {
                l1: while (true) {
                System.out.println("#0");
                if (2 != 0) {
                    l2: while (true) {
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
                            continue l2;
                            }
                            while (true) {
                            System.out.println("#4");
                            if (2 != 0) {
                                System.out.println("#5");
                                if (2 != 0) {
                                    break l1;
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
}
