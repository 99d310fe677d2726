/*
 * Draws a sampled series as level segments by walking Samples.values from index 0, grouping
 * samples into windows and handing each window's level to SplineInterpolator. The constructor
 * fixes the chart layout, registers items and listeners, and fills a stroke table keyed by
 * attribute and entity type. render reads shared static state (SplineInterpolator.scale, mode and
 * kind, plus Samples.values) and draws nothing until scale is non-zero.
 */
package app.search5;

import lib.shared.common.state.Mode;
import lib.shared.common.state.Phase;
import lib.shared.common.math.MathUtil;
import lib.shared.common.Profiler;

import attributes.Attributes;

import data.Samples;
import app.curve3.Anchor;

import layout.Bounds2;
import app.curve5.CarverBase;

import ui.search.sorted.BaseView;

import app.curve10.SplineInterpolator;

import registry.Registry;

import app.curve15.PixelFormat;
import graphics.render.entity.EntityType;
import app.curve15.RenderTask;
import app.curve15.BasicStroke2;
import app.search.sorted.ColorSet;

import app.animation.curve.ChartBuilder;

import app.curve23.Alignment;

public final class CurveRenderer extends BaseView
{

	public CurveRenderer()
    {
        super(new ChartBuilder().axes(CarverBase.DEFAULT, CarverBase.SIZE).anchor(Anchor.ALIGN_A).format(PixelFormat.FORMAT_A)
                .margin(0.2F).padding(0.2F).spacing(0.25F).ratio(0.8F)
                .colors(new ColorSet().color(4159204).width(329011).fill(12638463).align(Alignment.ALIGN_A).build()).title((String) null));

        // Each listen call receives this instance, so the view is handed out before the stroke
        // table below is filled.
        register(Registry.ITEM_1);
        register(Registry.ITEM_2);
        Registry.listen1(this);
        register(Registry.ITEM_3);
        Registry.listen2(this);
        Registry.listen3(this);
        Registry.listen4(this);
        Registry.listen5(this);
        Registry.listen6(this);
        Registry.listen7(this);
        Registry.listen8(this);
        Registry.listen9(this);
        Registry.listen10(this);
        Registry.listen11(this);
        Registry.listen12(this);
        Registry.listen13(this);
        Registry.listen14(this);
        Registry.listen15(this);
        Registry.listen16(this);

		// ATTR_1 gets seven stroke entries, ATTR_2 one and ATTR_3 eight, each built from an entity
		// type and three integers.
		put(Attributes.ATTR_1, new BasicStroke2(EntityType.TYPE_1, 12, 4, 4));
		put(Attributes.ATTR_1, new BasicStroke2(EntityType.TYPE_2, 10, 4, 4));
		put(Attributes.ATTR_1, new BasicStroke2(EntityType.TYPE_3, 10, 4, 4));
		put(Attributes.ATTR_1, new BasicStroke2(EntityType.TYPE_4, 8, 4, 4));
		put(Attributes.ATTR_1, new BasicStroke2(EntityType.TYPE_5, 8, 4, 4));
		put(Attributes.ATTR_1, new BasicStroke2(EntityType.TYPE_6, 4, 2, 3));
		put(Attributes.ATTR_1, new BasicStroke2(EntityType.TYPE_7, 8, 2, 4));
		put(Attributes.ATTR_2, new BasicStroke2(EntityType.TYPE_8, 10, 8, 8));

		put(Attributes.ATTR_3, new BasicStroke2(EntityType.TYPE_9, 100, 4, 4));
		put(Attributes.ATTR_3, new BasicStroke2(EntityType.TYPE_10, 95, 4, 4));
		put(Attributes.ATTR_3, new BasicStroke2(EntityType.TYPE_11, 5, 1, 1));
		put(Attributes.ATTR_3, new BasicStroke2(EntityType.TYPE_12, 100, 4, 4));
		put(Attributes.ATTR_3, new BasicStroke2(EntityType.TYPE_13, 100, 4, 4));
		put(Attributes.ATTR_3, new BasicStroke2(EntityType.TYPE_14, 100, 4, 4));
		put(Attributes.ATTR_3, new BasicStroke2(EntityType.TYPE_15, 10, 1, 4));
		put(Attributes.ATTR_3, new BasicStroke2(EntityType.TYPE_16, 5, 1, 1));
	}

	private static String[] labels;

	@Override
    public void render(final RenderTask task, final Bounds2 bounds)
    {
    	// A zero scale means the interpolator is not set up yet, so create is given this view and
    	// the task, and this pass draws nothing.
    	if(SplineInterpolator.scale == 0.0)
    	{
    		SplineInterpolator.create(this, task);
    		return;
    	}
        int x = 0;
        // Sample indices run from 0 to limit - 1.
        final int limit = RenderTask.getBufferLimit();
        // The first sample is the base value that the non-NONE modes compare against.
        final double R = Samples.values[0];

        Profiler.start();

        // Each pass handles one window from x to xx, then moves x on. The loop ends only when x
        // passes limit - 1.
        for(; ; )
        {
            double y = 0.0;
            double r;
            int xx;
            if (SplineInterpolator.mode != Phase.NONE)
            {
                // The level sits just below the base, for example scale 500 gives y = R - 0.5.
                y = R - SplineInterpolator.scale * 0.001;
                xx = x;
                // extend the run while the following samples stay below the base value
                while (xx < limit - 1 && Samples.values[xx + 1] < R)
                {
                    xx++;
                }
                r = R;
            }
            else
            {
                // The window is the rounded scale wide and at least one sample. For example, a
                // scale that rounds to 3 at x = 4 gives xx = 6, so r is values[4] and y is
                // values[6].
                xx = Math.max(MathUtil.round(SplineInterpolator.scale), 1) + x - 1;
                r = Samples.values[x];
                if (xx < limit)
                {
                    y = Samples.values[xx];
                }
            }

            int next;
            // In NONE mode a window that runs past the buffer end is skipped without emitting, and
            // x then exceeds limit - 1.
            if (xx >= limit)
            {
                next = SplineInterpolator.mode == Phase.NONE ? xx + 1 : x;
            }
            else
            {
                // pick the level: start value, end value or their average
                if (SplineInterpolator.kind != Mode.START)
                {
                    if (SplineInterpolator.kind != Mode.END)
                    {
                        // For example, a start of 2 and an end of 4 give a level of 3.
                        r = 0.5 * (y + r);
                    }
                    else
                    {
                        r = y;
                    }
                }
                // This is true only in FILLED mode while the current sample lies below the base
                // value.
                final boolean advance = SplineInterpolator.mode == Phase.FILLED && Samples.values[x] < R;
                if (SplineInterpolator.mode == Phase.NONE || advance)
                {
                    // The whole window x..xx is drawn at level r, and the next window starts after
                    // xx, so no sample is drawn twice.
                    SplineInterpolator.emitRange(task, r, x, xx);
                    next = xx + 1;
                }
                else
                {
                    // Emits a single point at level r with a zero second argument, and moves the
                    // cursor on by one sample.
                    SplineInterpolator.emit(RenderTask.isEnabled(), r, 0.0);
                    next = x + 1;
                }
            }

            x = next;
            if (x > limit - 1)
            {
                return;
            }
        }
    }
}
