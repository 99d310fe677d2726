package app.search;

import engine.client.core.state.Mode;
import engine.client.core.state.Phase;
import engine.client.core.math.MathUtil;
import engine.client.core.Profiler;

import com.google.common.collect.Lists;

import java.util.List;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.search2.Mapper;

import app.curve10.SplineInterpolator;

import app.render4.Accumulator;

import app.curve15.RenderTask;

import app.sampling.TreeBuilder;

import app.render5.SourceProvider;

public abstract class TextBuilder <T extends TextBuilder<T>>
        extends TreeBuilder<T>
        implements Mapper
{

    private final List<Accumulator> segments;
    public int width;
    public int height;

    /**
     * Width starts at 1 and height at 0 until the setters change them.
     */
    public TextBuilder()
    {
        width = 1;
        height = 0;
        this.segments = Lists.newArrayList();
    }

    @Override
    public T addItem(SourceProvider source)
    {
        segments.add(source.getSource());
        return self();
    }

    public Accumulator[] toSegmentArray()
    {
        // Returns a new array in the order the sources were added.
        return segments.toArray(new Accumulator[0]);
    }

    public T setWidth(int width)
    {
        this.width = width;
        return self();
    }

    public T setHeight(int height)
    {
        this.height = height;
        return self();
    }

    @Override
    public void fitCurve(RenderTask task, CurveFitter2 fitter)
    {
        // A zero scale bypasses run splitting and hands the whole path to the interpolator.
        if (SplineInterpolator.scale == 0.0D) {
            SplineInterpolator.create(this, task);
            return;
        }

        int offset = 0;
        int length = RenderTask.getBufferLimit();
        double threshold = TableLookup.values[0];

        Profiler.start();

        while (true) {
            double endValue = 0.0D;
            int scanIndex;
            double value;
            int end;

            if (SplineInterpolator.mode != Phase.NONE) {
                // Outside NONE the run ends at the first table value less a thousandth of the
                // scale; a scale of 500 lowers it by 0.5.
                endValue = threshold - SplineInterpolator.scale * 0.001D;
                scanIndex = offset;

                // Extend the run while the following entries stay below the first table value
                while (scanIndex < length - 1 && TableLookup.values[scanIndex + 1] < threshold) {
                    scanIndex++;
                }

                value = threshold;
                end = scanIndex;
            } else {
                // Fixed-size runs of floor(scale) entries
                scanIndex = Math.max(MathUtil.floor(SplineInterpolator.scale), 1) + offset - 1;
                value = TableLookup.values[offset];
                end = scanIndex;

                // A run that would pass the buffer limit keeps an end value of 0.0 and is not
                // emitted.
                if (scanIndex < length) {
                    endValue = TableLookup.values[scanIndex];
                }
            }

            boolean fromStart = false;

            if (end < length) {
                if (SplineInterpolator.sampleMode != Mode.START) {
                    if (SplineInterpolator.sampleMode != Mode.END) {
                        // Any sample mode other than START or END takes the midpoint of the run's
                        // two values; for example 2.0 and 3.0 give 2.5.
                        value = 0.5D * (endValue + value);
                    } else {
                        value = endValue;
                    }
                }

                // A PARTIAL run is emitted as a range only when its first entry lies below the
                // first table value; otherwise a single point goes to the current task.
                fromStart = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[offset] < threshold;

                if (SplineInterpolator.mode == Phase.NONE || fromStart) {
                    SplineInterpolator.emit(task, value, offset, end);
                } else {
                    SplineInterpolator.emitAt(RenderTask.current(), value, 0.0D);
                }
            }

            // Advance past the run when it was emitted as a whole; otherwise offset moves on by one
            // entry
            if (SplineInterpolator.mode == Phase.NONE || fromStart) {
                offset = end + 1;
            } else {
                offset++;
            }

            // Stops once the offset passes the last index below the buffer limit.
            if (offset > length - 1) {
                return;
            }
        }
    }

}
