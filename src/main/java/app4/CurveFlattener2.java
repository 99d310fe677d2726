package app4;

import lib.shared.runtime.Profiler;
import lib.shared.runtime.types.Mode;
import lib.shared.runtime.types.Phase;
import lib.shared.runtime.math.MathUtil;

import org.jetbrains.annotations.Nullable;

import app.curve2.ListenerKind;

import app.curve3.TableLookup;

import app.curve5.Bounds2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app.curve16.TransformPipeline;

/**
 * Holds a <tt>path</tt> together with a start index, an end index and an optional owner.
 */
public class CurveFlattener2
{
    /**
     * The <tt>path</tt> held by this <tt>CurveFlattener2</tt>.
     */
    private final ListenerKind path;

    /**
     * The start index given at construction.
     */
    private final int startIndex;

    /**
     * The end index given at construction.
     */
    private final int endIndex;

    /**
     * The <tt>TransformPipeline</tt> given at construction; may be <tt>null</tt>.
     */
    private final TransformPipeline owner;

    /**
     * Constructor.
     *
     * @param path       the <tt>path</tt> held by the constructed <tt>CurveFlattener2</tt>
     * @param startIndex the start index
     * @param endIndex   the end index
     * @param owner      the owning <tt>TransformPipeline</tt>, may be <tt>null</tt>
     */
    public CurveFlattener2(
        final ListenerKind path,
        final int startIndex,
        final int endIndex,
        final TransformPipeline owner)
    {
        this.path = path;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
        this.owner = owner;
    }

    /**
     * Gets the <tt>path</tt> held by this <tt>CurveFlattener2</tt>.
     *
     * @return the <tt>path</tt> held by this <tt>CurveFlattener2</tt>
     */
    public ListenerKind getPath()
    {
        return path;
    }

    /**
     * Gets the <tt>startIndex</tt>.
     *
     * @return the <tt>startIndex</tt>
     */
    public int getStartIndex()
    {
        return startIndex;
    }

    /**
     * Gets the <tt>endIndex</tt>.
     *
     * @return the <tt>endIndex</tt>
     */
    public int getEndIndex()
    {
        return endIndex;
    }

    /**
     * Gets the owning <tt>TransformPipeline</tt>.
     *
     * @return the owning <tt>TransformPipeline</tt>, or <tt>null</tt>
     */
    @Nullable
    public TransformPipeline getOwner()
    {
        return owner;
    }

    /**
     * Walks the table values from the first entry and hands each resolved time to the
     * <tt>SplineInterpolator</tt> until the index passes the buffer limit. When the
     * interpolator's scale is zero, it is only initialised for this flattener.
     *
     * @param renderTask the <tt>RenderTask</tt> passed on to the interpolator
     * @param bounds     not read by this method
     */
    public void flatten(
        final RenderTask renderTask,
        final Bounds2 bounds)
    {
        // A zero scale only sets up the interpolator for this flattener and returns, so no table
        // entries are walked on that call.
        if (SplineInterpolator.scale == 0.0)
        {
            SplineInterpolator.create(this,
                                      renderTask);
            return;
        }

        int index = 0;
        final int limit = RenderTask.getBufferLimit();
        // The first table value is read once and reused as the reference time for every pass of
        // the loop.
        final double first = TableLookup.values[0];
        Profiler.start();

        while (true)
        {
            double te = 0.0;
            int cursor;
            double midT;
            int end;

            if (SplineInterpolator.phase != Phase.STEPPED)
            {
                // The earlier time lies scale thousandths before first; for example, a scale of 250
                // gives first - 0.25.
                te = first - SplineInterpolator.scale * 0.001;
                cursor = index;

                // advance past entries that lie before the first table value
                while (cursor < limit - 1 && TableLookup.values[cursor + 1] < first)
                {
                    cursor++;
                }

                midT = first;
                end = cursor;
            }
            else
            {
                // The window spans round(scale) entries starting at index; for example, a scale of
                // 4 at index 10 gives cursor 13, covering entries 10 to 13.
                cursor = Math.max(MathUtil.round(SplineInterpolator.scale), 1) + index - 1;
                midT = TableLookup.values[index];
                end = cursor;
                // This guard keeps the read inside the buffer limit; when the window runs past it,
                // te stays 0.0.
                if (cursor < limit)
                {
                    te = TableLookup.values[cursor];
                }
            }

            final int next;
            // When the window end reaches the limit, nothing is interpolated: STEPPED moves past
            // the window, which ends the walk, and other phases keep the current index.
            if (end >= limit)
            {
                next = SplineInterpolator.phase == Phase.STEPPED ? end + 1 : index;
            }
            else
            {
                // CURRENT keeps the time, PREVIOUS takes the earlier one, others use the midpoint
                if (SplineInterpolator.mode != Mode.CURRENT)
                {
                    // For example, te 2.0 and a time of 4.0 give a midpoint of 3.0.
                    midT = SplineInterpolator.mode == Mode.PREVIOUS ? te : 0.5 * (te + midT);
                }

                // Only CATCH_UP can be behind, and only while the entry at index is earlier than
                // the reference time.
                final boolean behind = SplineInterpolator.phase == Phase.CATCH_UP
                                       && TableLookup.values[index] < first;

                if (SplineInterpolator.phase == Phase.STEPPED || behind)
                {
                    SplineInterpolator.interpolate(renderTask,
                                                   midT,
                                                   index,
                                                   end);
                    // The next pass starts on the first entry after this window, so windows never
                    // overlap.
                    next = end + 1;
                }
                else
                {
                    SplineInterpolator.seek(RenderTask.current(),
                                            midT,
                                            0.0);
                    // Outside STEPPED,, index moves on by one entry.
                    next = SplineInterpolator.phase == Phase.STEPPED ? end + 1 : index + 1;
                }
            }

            index = next;
            // The valid indices are 0 to limit - 1, so the walk ends once next moves beyond the
            // last one.
            if (next > limit - 1)
            {
                return;
            }
        }
    }
}
