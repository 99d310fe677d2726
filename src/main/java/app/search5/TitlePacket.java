/*
 * Carries one title instruction (its kind, an optional text component and three timings) and moves
 * it to and from a DataStream, where the kind decides which fields follow the enum. write fills
 * the fields from the stream and writeFooter emits them in the same order, so the two must stay in
 * step. accept routes the packet to a PlayHandler through processTitle. interpolateKeys is
 * separate: it walks the shared Samples buffer in windows and pushes values into
 * SplineInterpolator for a RenderTask.
 */
package app.search5;

import base.core.TreeFeature.Profiler;
import base.core.TreeFeature.state.Mode;
import base.core.TreeFeature.state.Phase;
import base.core.TreeFeature.math.MathUtil;

import java.io.IOException;

import net.minecraft.util.text.ITextComponent;

import app.layout.NodeVisitor;

import app.curve3.Samples;

import app.curve5.CurveFitter2;

import app.curve9.ViewState;

import app.curve10.SplineInterpolator;

import app.curve12.ChatPrinter;

import app4.DataStream;
import app.curve15.PlayHandler;
import app4.Partition.RenderTask;

public class TitlePacket implements NodeVisitor
{
    /**
     * The kind decides which other fields are meaningful: message only for TITLE, SUBTITLE and
     * ACTIONBAR, the three timings only for TIMES.
     */
    private ViewState type;
    private ITextComponent message;
    private int fadeInTime;
    private int displayTime;
    private int fadeOutTime;

    public TitlePacket()
    {
    }

    public TitlePacket(ViewState type, ITextComponent message)
    {
        this.initMessage(type, message);
    }

    /**
     * Parameters take the display time first, while the stream order is fade-in, display,
     * fade-out.
     */
    public TitlePacket(int displayTime, int fadeInTime, int fadeOutTime)
    {
        this.initTimes(displayTime, fadeInTime, fadeOutTime);
    }

    public TitlePacket(ViewState type, ITextComponent message, int displayTime, int fadeInTime, int fadeOutTime)
    {
        this.initAll(type, message, displayTime, fadeInTime, fadeOutTime);
    }

    @Override
    public void write(DataStream buf) throws IOException
    {
        // The enum is read first because every later read depends on it; any other kind reads
        // nothing more and leaves the remaining fields as they were.
        this.type = buf.readEnum(ViewState.class);

        if (this.type == ViewState.TITLE || this.type == ViewState.SUBTITLE || this.type == ViewState.ACTIONBAR)
        {
            this.message = buf.readTextComponent();
        }

        if (this.type == ViewState.TIMES)
        {
            // This order (fade-in, display, fade-out) must match the writes in writeFooter, or the
            // timings swap on the other side.
            this.fadeInTime = buf.readInt();
            this.displayTime = buf.readInt();
            this.fadeOutTime = buf.readInt();
        }
    }

    @Override
    public void writeFooter(DataStream buf) throws IOException
    {
        buf.writeEnum(this.type);

        if (this.type == ViewState.TITLE || this.type == ViewState.SUBTITLE || this.type == ViewState.ACTIONBAR)
        {
            buf.writeTextComponent(this.message);
        }

        if (this.type == ViewState.TIMES)
        {
            buf.writeInt(this.fadeInTime);
            buf.writeInt(this.displayTime);
            buf.writeInt(this.fadeOutTime);
        }
    }

    public void processTitle(PlayHandler handler)
    {
        handler.handleTitle(this);
    }

    public ViewState getType()
    {
        return this.type;
    }

    public ITextComponent getMessage()
    {
        return this.message;
    }

    public int getFadeInTime()
    {
        return this.fadeInTime;
    }

    public int getDisplayTime()
    {
        return this.displayTime;
    }

    public int getFadeOutTime()
    {
        return this.fadeOutTime;
    }

    @Override
    public void accept(ChatPrinter handler)
    {
        // The cast throws ClassCastException when handler is not a PlayHandler.
        this.processTitle((PlayHandler)handler);
    }

    public void interpolateKeys(RenderTask task, CurveFitter2 fitter)
    {
        // A zero step hands the whole job to SplineInterpolator.create and skips the sampling
        // loop.
        if (SplineInterpolator.step == 0.0)
        {
            SplineInterpolator.create(this, task);
            return;
        }

        int start = 0;
        int bufferLimit = RenderTask.getBufferLimit();
        // first is the reference sample that the modes other than NONE compare against.
        double first = Samples.values[0];
        Profiler.start();

        do
        {
            double target = 0.0;
            int end;
            double value;

            if (SplineInterpolator.mode != Phase.NONE)
            {
                // Outside NONE mode, end never passes bufferLimit - 1, because the scan stops
                // there.
                target = first - SplineInterpolator.step * 0.001;
                end = start;

                // skip the samples that still lie below the first one
                while (end < bufferLimit - 1 && Samples.values[end + 1] < first)
                {
                    ++end;
                }

                value = first;
            }
            else
            {
                // In NONE mode the window spans the rounded step, at least one sample; with a
                // rounded step of 3 and start 0, end is 2 and target is sample 2 when it exists.
                end = Math.max(MathUtil.round(SplineInterpolator.step), 1) + start - 1;
                value = Samples.values[start];

                if (end < bufferLimit)
                {
                    target = Samples.values[end];
                }
            }

            int next;

            if (end >= bufferLimit)
            {
                // In NONE mode an overrunning window sets next past the last index, which ends the
                // loop.
                next = SplineInterpolator.mode == Phase.NONE ? end + 1 : start;
            }
            else
            {
                if (SplineInterpolator.filter != Mode.NONE)
                {
                    if (SplineInterpolator.filter != Mode.TARGET)
                    {
                        // Any filter other than TARGET takes the midpoint; value 2 and target 4
                        // give 3.
                        value = 0.5 * (target + value);
                    }
                    else
                    {
                        value = target;
                    }
                }

                // behind holds only in PARTIAL mode while the current sample is still below first.
                boolean behind = SplineInterpolator.mode == Phase.PARTIAL && Samples.values[start] < first;

                if (SplineInterpolator.mode == Phase.NONE || behind)
                {
                    SplineInterpolator.emitRange(task, value, start, end);
                }
                else
                {
                    // Otherwise a single value is emitted with the render task's enabled flag and
                    // a zero last argument.
                    SplineInterpolator.emit(RenderTask.isEnabled(), value, 0.0);
                }

                // move past the range when one was emitted, otherwise on by one sample
                if (SplineInterpolator.mode == Phase.NONE || behind)
                {
                    next = end + 1;
                }
                else
                {
                    next = start + 1;
                }
            }

            start = next;
        }
        while (start <= bufferLimit - 1);
    }

    /**
     * A message-only packet gets -1 for all three timings.
     */
    private void initMessage(ViewState type, ITextComponent message)
    {
        this.initAll(type, message, -1, -1, -1);
    }

    private void initTimes(int displayTime, int fadeInTime, int fadeOutTime)
    {
        this.initAll(ViewState.TIMES, (ITextComponent)null, displayTime, fadeInTime, fadeOutTime);
    }

    /**
     * Stores every argument as given, with no checks; a null message is kept as null.
     */
    private void initAll(ViewState type, ITextComponent message, int displayTime, int fadeInTime, int fadeOutTime)
    {
        this.type = type;
        this.message = message;
        this.fadeInTime = fadeInTime;
        this.displayTime = displayTime;
        this.fadeOutTime = fadeOutTime;
    }
}
