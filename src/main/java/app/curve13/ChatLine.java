package app.curve13;

import app.shared.core.Profiler;
import app.shared.core.state.Mode;
import app.shared.core.state.Phase;
import app.shared.core.math.MathUtil;

import net.minecraft.util.text.ITextComponent;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve11.Clock;

import app.curve15.RenderTask;

import app.render5.Vec3;

import app.curve21.ChatListener;

public class ChatLine
{
    /**
     * time of creation or of the last style change, taken from Clock.now()
     */
    private long timestamp;
    private final ITextComponent message;
    private Vec3 style;
    public final ChatListener listener;

    public ChatLine(ChatListener listener, ITextComponent message, Vec3 style)
    {
        this.listener = listener;
        this.message = message;
        this.style = style;
        this.timestamp = Clock.now();
    }

    public ITextComponent getMessage()
    {
        return this.message;
    }

    public long getTimestamp()
    {
        return this.timestamp;
    }

    public Vec3 getStyle()
    {
        return this.style;
    }

    public void setStyle(Vec3 style)
    {
        this.style = style;
        // Changing the style also refreshes the timestamp.
        this.timestamp = Clock.now();
    }

    public void render(RenderTask task, CurveFitter2 fitter)
    {
        // A zero tolerance hands the whole line to create and skips profiling and the loop.
        if (SplineInterpolator.tolerance == 0.0d)
        {
            SplineInterpolator.create(this, task);
            return;
        }

        int start = 0;
        int limit = RenderTask.getBufferLimit();
        double firstValue = TableLookup.values[0];

        Profiler.start();

        // The body runs at least once, even when the buffer limit is zero or less.
        do
        {
            double endValue = 0.0D;
            double value;
            int end;

            if (SplineInterpolator.mode != Phase.NONE)
            {
                // Tolerance is scaled by 0.001 here, so a tolerance of 500 gives endValue = firstValue -
                // 0.5.
                endValue = firstValue - SplineInterpolator.tolerance * 0.001D;
                end = start;

                // This extends end while the next table value is still below firstValue, and never past
                // the last index before the limit.
                while (end < limit - 1 && TableLookup.values[end + 1] < firstValue)
                {
                    ++end;
                }

                value = firstValue;
            }
            else
            {
                // In NONE mode each pass covers round(tolerance) entries, for example start 0 and
                // tolerance 4 give end 3, and the next pass starts at 4.
                end = Math.max(MathUtil.round(SplineInterpolator.tolerance), 1) + start - 1;
                value = TableLookup.values[start];

                // When the window runs past the buffer limit, endValue stays 0 and nothing is drawn,
                // but start still moves past the limit and the loop ends.
                if (end < limit)
                {
                    endValue = TableLookup.values[end];
                }
            }

            boolean direct = false;

            if (end < limit)
            {
                // START keeps the first value, END takes the second one, any other kind averages both
                if (SplineInterpolator.kind != Mode.START)
                {
                    if (SplineInterpolator.kind != Mode.END)
                    {
                        value = 0.5D * (endValue + value);
                    }
                    else
                    {
                        value = endValue;
                    }
                }

                // A direct draw happens only in PARTIAL mode, when the start value lies below
                // firstValue.
                direct = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[start] < firstValue;

                if (SplineInterpolator.mode == Phase.NONE || direct)
                {
                    SplineInterpolator.drawRange(task, value, start, end);
                }
                else
                {
                    SplineInterpolator.drawPoint(RenderTask.getTarget(), value, 0.0D);
                }
            }

            // outside NONE mode the start index advances after a direct draw; otherwise start moves
            // on by one entry
            if (SplineInterpolator.mode == Phase.NONE || direct)
            {
                start = end + 1;
            }
            else
            {
                ++start;
            }
        }
        while (start <= limit - 1);
    }
}
