/*
 * Walks a run of samples from the buffer in windows and emits each window through
 * SplineInterpolator, and also stores a Searcher that it reads from and writes to a DataStream and
 * dispatches visitors. The search pass reads shared static state: the scale, mode and filter from
 * SplineInterpolator, and the values from Samples. The value writeFooter writes is whatever write
 * last fetched, or the constructor's argument.
 */
package app.curve8;

import lib.base.core.state.Mode;
import lib.base.core.state.Phase;
import lib.base.core.math.MathUtil;
import lib.base.core.Profiler;

import java.io.IOException;

import app.NodeVisitor;
import app.layout.Packet2;

import sampling.Samples;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve12.ChatPrinter;

import app.curve15.RenderTask;
import app4.DataStream;

import search.engine.api.Searcher;

public class PageNode implements Packet2
{
    private static String[] labels;
    /**
     * Set by the constructor or by write, and written by writeFooter; it stays null with the
     * no-arg constructor until write runs.
     */
    private Searcher delegate;

    public PageNode()
    {

    }

    public PageNode(Searcher conv)
    {
        delegate = conv;
    }

    @Override
    public void write(DataStream output) throws IOException
    {
        // Reads the delegate from the stream instead of writing it, so a later writeFooter sends
        // this fetched value.
        delegate = output.get(Searcher.class);
    }

    @Override
    public void writeFooter(DataStream output) throws IOException
    {
        output.writeObject(
            delegate
        );
    }

    public void accept(NodeVisitor v)
    {
        v.visit(this);
    }

    @Override
    public void accept(ChatPrinter elementVisitor)
    {
        // The cast sends the call through accept(NodeVisitor); a printer that is not a NodeVisitor
        // throws ClassCastException.
        this.accept((NodeVisitor) elementVisitor);
    }

    public void search(RenderTask task, CurveFitter2 fitter)
    {
        // A zero scale skips windowing and hands the whole node to emit in one call.
        if (SplineInterpolator.scale == 0.0)
        {
            SplineInterpolator.emit(this, task);
            return;
        }

        int begin = 0;
        final int end = RenderTask.getBufferLimit();
        // This sample stays the reference for the whole pass: non-COUNT windows take it as their
        // start value and TIME matches compare against it.
        final double first = Samples.values[0];

        Profiler.mark();

        while (true)
        {
            double f_around = 0.0;
            double range;
            int knot_end;

            if (SplineInterpolator.mode != Phase.COUNT)
            {
                f_around = first - SplineInterpolator.scale * 0.001;

                // advance while the following value is still below the first one
                knot_end = begin;
                while (knot_end < end - 1 && Samples.values[knot_end + 1] < first)
                    knot_end++;

                range = first;
            }
            else
            {
                // the window spans a fixed number of values
                knot_end = Math.max(MathUtil.toInt(SplineInterpolator.scale), 1) + begin - 1;
                // With scale 3 and begin 4 the window ends at index 6; a scale below 1 is clamped
                // to a one-value window.
                range = Samples.values[begin];
                if (knot_end < end)
                    f_around = Samples.values[knot_end];
            }

            boolean matched = false;
            // A window whose end runs past the buffer emits nothing, but begin still advances
            // below.
            if (knot_end < end)
            {
                // FIRST keeps the start value, LAST takes the end value, any other mode averages both
                if (SplineInterpolator.filter != Mode.FIRST)
                {
                    if (SplineInterpolator.filter != Mode.LAST)
                        range = 0.5 * (f_around + range);
                    else
                        range = f_around;
                }

                // Only TIME mode can match, and only when the window's start sample is below the
                // first sample.
                matched = SplineInterpolator.mode == Phase.TIME && Samples.values[begin] < first;

                if (SplineInterpolator.mode == Phase.COUNT || matched)
                    SplineInterpolator.emit(task, range, begin, knot_end);
                else
                    SplineInterpolator.emit(RenderTask.current(), range, 0.0);
            }

            // without a match the start index moves on by one entry
            if (SplineInterpolator.mode == Phase.COUNT || matched)
                begin = knot_end + 1;
            else
                begin++;

            // The loop ends once begin passes the last buffer index.
            if (begin > end - 1)
                return;
        }
    }
}
