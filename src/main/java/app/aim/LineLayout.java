/*
 * Sends an event packet when the settings switch equals 3, and fills a render task with values
 * from TableLookup.values. The layout pass walks the table in segments, from index 0 up to the
 * buffer limit. For each segment it picks a value and applies it either across the segment's index
 * range or as a single value to the current task. Segment size, the chosen value and how far the
 * pass moves all depend on the static scale, mode and filter in SplineInterpolator.
 */
package app.aim;

import engine.base.core.state.Mode;
import engine.base.core.state.Phase;
import engine.base.core.util.MathUtil;
import engine.base.core.Profiler;

import app.TypeDescriptor;
import app.layout.Settings;

import app.curve3.TableLookup;

import app.curve4.ThrowingAction;

import app.curve5.CurveFitter2;
import curve.Context21;

import app3.Component;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app.curve20.PacketId;

public class LineLayout implements ThrowingAction
{
    private static String[] labels;

    public final Context21 context;

    public LineLayout(Context21 handler)
    {
        this.context = handler;
    }

    @Override
    public void perform(Settings settings) throws Exception
    {
        // 开关值为3时才发送
        if (settings.read(TypeDescriptor.shortType, 0).shortValue() == 3)
        {
            // 获取事件ID
            int nId = settings.read(TypeDescriptor.objectTypeA, 0).intValue();

            // 发送消息出去
            settings.pipeline().get(Component.class).send(PacketId.of(nId));
        }
    }

    public void layout(RenderTask task, CurveFitter2 fitter)
    {
        // With a zero scale the interpolator is created instead and no range is applied.
        if (SplineInterpolator.scale == 0.0)
        {
            SplineInterpolator.create(this, task);
            return;
        }

        int start = 0;
        int limit = RenderTask.getBufferLimit();
        // first holds the first table value for the whole pass. The skip loop and the advance test
        // both compare against it.
        double first = TableLookup.values[0];
        Profiler.begin();

        while (true)
        {
            double t1 = 0.0;
            double value;
            int end;

            if (SplineInterpolator.mode != Phase.NONE)
            {
                // The scale is divided by 1000 before being subtracted. For example, a scale of
                // 500 gives t1 = first - 0.5.
                t1 = first - (SplineInterpolator.scale * 1.0E-3D);

                int i;

                // 跳过小于首值的条目
                for (i = start; i < limit - 1 && TableLookup.values[i + 1] < first; ++i)
                {
                    ;
                }

                value = first;
                end = i;
            }
            else
            {
                // Each segment covers at least one entry: if toIndex returns 4 with start 2, end
                // is 5, and a result of 0 still gives end = start.
                end = Math.max(MathUtil.toIndex(SplineInterpolator.scale), 1) + start - 1;
                value = TableLookup.values[start];

                if (end < limit)
                {
                    t1 = TableLookup.values[end];
                }
            }

            boolean advance;

            // A segment that runs past the buffer applies nothing.
            if (end >= limit)
            {
                advance = false;
            }
            else
            {
                // DEFAULT keeps the start value, SURFACE takes t1, and any other filter averages
                // the two; for example, t1 = 2 and value = 4 give 3.
                if (SplineInterpolator.filter != Mode.DEFAULT)
                {
                    if (SplineInterpolator.filter != Mode.SURFACE)
                    {
                        // 取两值的平均
                        value = 0.5 * (t1 + value);
                    }
                    else
                    {
                        value = t1;
                    }
                }

                advance = SplineInterpolator.mode == Phase.ACTIVE && TableLookup.values[start] < first;

                if (SplineInterpolator.mode == Phase.NONE || advance)
                {
                    SplineInterpolator.applyRange(task, value, start, end);
                }
                else
                {
                    // When the segment is not advanced, only one value is applied, to the current
                    // task rather than the given one.
                    SplineInterpolator.applyValue(RenderTask.current(), value, 0.0);
                }
            }

            // 仅在推进时移动起点
            if (SplineInterpolator.mode == Phase.NONE || advance)
            {
                // Jumping past the segment end always makes progress. When end >= limit, this puts
                // start beyond limit - 1, so the check below ends the pass.
                start = end + 1;
            }
            else
            {
                start++;
            }

            if (start > limit - 1)
            {
                return;
            }
        }
    }
}
