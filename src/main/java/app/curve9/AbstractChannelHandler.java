/*
 * Provides a base for handlers that pass chat output, commands and the running check to a
 * replaceable delegate, plus static helpers to sleep and to run a widget through the game context.
 * Its main logic, advance, walks the shared sample table up to the RenderTask buffer limit. It
 * picks a value for each window according to SplineInterpolator's mode and filter, then either
 * applies it over an index range or emits it as one sample.
 */
package app.curve9;

import shared.core.util.Profiler;
import shared.core.util.state.Mode;
import shared.core.util.state.Phase;
import shared.core.util.math.MathUtil;

import net.minecraft.util.text.ITextComponent;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import render.curve15.layout.Delegate;
import app.curve15.RenderTask;

import app.search4.ChatSender;

import app.animation.curve.GameContext;

public abstract class AbstractChannelHandler implements ChatSender, Runnable
{
    public static final Logger LOGGER = LogManager.getLogger();
    /**
     * Must be set through setDelegate before sendComponent, handleCommand or isRunning are called,
     * because those dereference it directly.
     */
    public Delegate delegate;

    public static void pause(int seconds)
    {
        try {
            // An interruption is only logged, and the method then returns early.
            Thread.sleep(seconds * 1000);
        } catch (InterruptedException interruptedexception) {
            LOGGER.error("", interruptedexception);
        }
    }

    public static void runAsync(final AbstractGuiWidget task)
    {
        final GameContext game = GameContext.getInstance();
        // The widget is run from a Runnable handed to game.execute, so its timing and thread
        // follow that executor.
        game.execute(new Runnable()
        {
            public void run()
            {
                game.runWidget(task);
            }
        });
    }

    public void setDelegate(Delegate delegate) {
        this.delegate = delegate;
    }

    @Override
    public void sendComponent(ITextComponent component) {
        delegate.sendComponent(component);
    }

    public void handleCommand(String command) {
        delegate.handleCommand(command);
    }

    public boolean isRunning() {
        return delegate.isRunning();
    }

    public void reset() {
    }

    public void close() {
    }

    public void start() {
    }

    public void advance(RenderTask task, CurveFitter2 fitter)
    {
        // When step is exactly zero, create is called with this handler and the task, and nothing
        // else happens in this call.
        if (SplineInterpolator.step == 0.0)
        {
            SplineInterpolator.create(this, task);
            return;
        }

        int start = 0;
        int count = RenderTask.getBufferLimit();
        double first = TableLookup.samples[0];
        Profiler.update();

        while (true)
        {
            double other = 0.0;
            int index;
            double current;
            int end;

            if (SplineInterpolator.mode != Phase.NONE)
            {
                // Outside NONE mode the window is anchored at the first sample, and other lies
                // step * 0.001 below it; for example, first 10.0 and step 500 give 9.5.
                other = first - SplineInterpolator.step * 0.001;
                index = start;

                // skip forward over samples lying before the first one
                while (index < count - 1 && TableLookup.samples[index + 1] < first)
                {
                    ++index;
                }

                current = first;
                end = index;
            }
            else
            {
                // In NONE mode the window covers floor(step) samples, at least one, starting at
                // start; for example, step 3.7 and start 4 give index 6, covering samples 4 to 6.
                index = Math.max(MathUtil.floor(SplineInterpolator.step), 1) + start - 1;
                current = TableLookup.samples[start];
                end = index;

                if (index < count)
                {
                    other = TableLookup.samples[index];
                }
            }

            boolean matched;

            // If the window end reaches the buffer limit, nothing is emitted and matched is false.
            if (end >= count)
            {
                matched = false;
            }
            else
            {
                // SURFACE keeps the current value, OCEAN_FLOOR takes the other one, anything else averages both
                if (SplineInterpolator.filter != Mode.SURFACE)
                {
                    if (SplineInterpolator.filter != Mode.OCEAN_FLOOR)
                    {
                        current = 0.5 * (other + current);
                    }
                    else
                    {
                        current = other;
                    }
                }

                // PARTIAL mode counts as matched only while the sample at start is below the first
                // sample.
                matched = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.samples[start] < first;

                if (SplineInterpolator.mode == Phase.NONE || matched)
                {
                    SplineInterpolator.apply(task, current, start, end);
                }
                else
                {
                    SplineInterpolator.emitSample(RenderTask.isEnabled(), current, 0.0);
                }
            }

            int next;

            // After a range is applied, the loop jumps past its end; otherwise it advances one
            // sample, so windows overlap. The method returns once next passes count - 1.
            if (SplineInterpolator.mode == Phase.NONE || matched)
            {
                next = end + 1;
            }
            else
            {
                next = start + 1;
            }

            start = next;

            if (next > count - 1)
            {
                return;
            }
        }
    }
}
