/*
 * Configures a BasePanel with a fixed ChartBuilder setup, a text label and a primary stroke, then
 * renders by walking TableLookup.values in ranges. The render loop reads static state on
 * SplineInterpolator (tolerance, mode, kind) to pick each range's size, the value to emit and how
 * far to advance.
 */
package app5;

import lib.core.engine.Profiler;
import lib.core.engine.flags.Mode;
import lib.core.engine.flags.Phase;
import lib.core.engine.math.MathUtil;

import app.MobCategory;

import app.curve3.Anchor;
import app.curve3.TableLookup;

import app.curve5.CurveFitter2;
import app.curve5.CarverBase;

import app.search.GenerationContext;

import app.features.FeatureType;

import app.cache.loader.BasePanel;

import app.curve10.SplineInterpolator;

import app.curve15.PixelFormat;
import app.text.layout.EntityType;
import app4.Partition.RenderTask;
import app.curve15.BasicStroke2;
import app.search.sorted.ColorSet;

import app.animation.curve.ChartBuilder;
import app.animation.curve.Label3;
import app.curve20.Feature;

import app.curve23.Alignment;
import app.curve23.CarverConfiguration;

/**
 * {@link BasePanel} set up from a fixed {@link ChartBuilder} configuration.
 */
public class LayoutPanel extends BasePanel {

    public LayoutPanel(){
    	// Builder configuration handed to the base panel
    	super(new ChartBuilder()
                .fill(CarverBase.DEFAULT, CarverBase.BLACK)
                .align(Anchor.CENTER)
                .format(PixelFormat.X)
                .width(.1f)
                .padding(.2f)
                .margin(.5f)
                .spacing(.5f)
                .border(
                    new ColorSet().color(0x3f76e4)
                        .stroke(0x50533)
                        .thickness(0xa080a0)
                        .anchor(Alignment.TOP_LEFT)
                        .build()
                )
                .title((String)null)
        );

        setLabel(Label3.TEXT, FeatureType.DEFAULT.withStyle(CarverConfiguration.NONE).withGenerator(Feature.DEFAULT.configure(GenerationContext.X)));

        setStroke(MobCategory.PRIMARY, new BasicStroke2(EntityType.LINE, 10, 4, 4));
    }

	@Override
	public int getMode() {
		return 0;
	}
	
	@Override
	public void render(RenderTask task, CurveFitter2 fitter) {
		// A zero tolerance hands the whole task to SplineInterpolator.create and skips the range
		// loop.
		if (SplineInterpolator.tolerance == 0) {
			SplineInterpolator.create(this, task);
			return;
		}

		int start = 0;
		int limit = RenderTask.getBufferLimit();
		// Every range outside NONE mode is compared against this entry, which is read once and
		// never changes in the loop.
		double first = TableLookup.values[0];
		Profiler.begin();
		while (true) {
			double next = 0.0;
			int index;
			double value;
			int end;
			if (SplineInterpolator.mode != Phase.NONE) {
				// next is first lowered by a thousandth of the tolerance, so a tolerance of 50
				// gives first - 0.05.
				next = first - SplineInterpolator.tolerance * .001;
				// Advance while the following entry stays below the first one.
				for (index = start; index < limit - 1 && TableLookup.values[index + 1] < first; index++);
				value = first;
				end = index;
			} else {
				// Fixed-width range of roundSteps(tolerance) entries, at least one: with 3 steps
				// and start 4, end is 6 and next is values[6] when 6 < limit.
				index = Math.max(MathUtil.roundSteps(SplineInterpolator.tolerance), 1) + start - 1;
				value = TableLookup.values[start];
				end = index;
				if (index < limit) next = TableLookup.values[index];
			}

			boolean forward = false;
			// A fixed-width range that runs past limit emits nothing but still advances start.
			if (end < limit) {
				// FIRST keeps value, SECOND takes next, and any other kind averages the two, so 2
				// and 4 give 3.
				if (SplineInterpolator.kind != Mode.FIRST) {
					if (SplineInterpolator.kind == Mode.SECOND) value = next;
					else value = 0.5 * (next + value);
				}
				// In FORWARD mode a range counts as forward only when its start entry is below
				// first.
				forward = SplineInterpolator.mode == Phase.FORWARD && TableLookup.values[start] < first;
				if (SplineInterpolator.mode == Phase.NONE || forward) {
					SplineInterpolator.emit(task, value, start, end);
				} else {
					SplineInterpolator.emit(RenderTask.isEnabled(), value, 0d);
				}
			}

			// These cases move on past the current range; otherwise start moves on by one entry.
			if (SplineInterpolator.mode == Phase.NONE || forward) start = end + 1;
			else start++;
			// The loop ends once start passes the last buffered entry.
			if (start > limit - 1) return;
		}
	}
}
