/*
 * Draws a model's name, label and formatted count beside a 32-pixel image, forwards clicks to a
 * title child and a button child, and renders the entries of a shared value table. The draw entry
 * point hands its position and size to drawSlot, which draws text first, then the children, then
 * queues the image drawing through Scheduler under model.tooltip. locate reads static state held
 * in SplineInterpolator and TableLookup, so those must be set before it is called.
 */
package app.curve19;

import lib.base.core.types.Mode;
import lib.base.core.types.Phase;
import lib.base.core.math.MathUtil;
import lib.base.core.Profiler;

import java.util.Arrays;
import java.util.List;

import app.curve3.TableLookup;

import curve5.Bounds2;

import app3.Widget;
import app.search2.AbstractSolver;

import app.curve10.SplineInterpolator;

import app.render2.RenderSystem;
import render2.TitleWidget;

import render3.Scheduler;

import app.curve15.RenderTask;

import app.render.curve.GuiRenderer;

import data.curve20.Model;

import render5.Format;

import app7.PathBuilder;

import render7.RenderContext;
import render7.ButtonWidget;

public class TexturedWidget extends AbstractSolver<TexturedWidget> {

	private final Model model;
	private final List<Widget> children;
	public final RenderContext context;
	private static String [] labels;

	public TexturedWidget(RenderContext context, Model model) {

		this.context = context;
		this.model = model;

		// Arrays.asList over an array gives a fixed-size list, so children cannot be added or
		// removed later.
		this.children =
			Arrays.asList(
				new Widget [] {

					new TitleWidget(this),
					new ButtonWidget(this)
				}
			);
	}

	@Override
	public void scanRange(PathBuilder builder, int ox, int y, int x, int oy, int extra4, int w, int h, boolean flag, float scale) {

		drawSlot(builder, model, x, y, w, h);
	}

	@Override
	public boolean testFlowTriple(double x, double y, int button) {

		Widget.handleClick(RenderContext.getInput(context), this, children, button, x, y);
		// Reports the click as handled whatever the children do with it.
		return true;
	}


	private void drawSlot(PathBuilder builder, Model model, int x, int y, int w, int h) {

			// Text starts 38 pixels right of x, beside the 32-pixel image drawn at x, and stacks
			// down at y+1, y+12 and y+24.
			RenderContext.getNameFont(context)
				.drawString(
					builder,
					model.name,
					x + 38,
					y + 1,
					0xffffff);

			RenderContext.getHeaderFont(context)
				.drawString(
					builder,
					model.label,
					x + 38,
					y + 12,
					0x6C6C6C);

			RenderContext.getValueFont(context)
				.drawString(
					builder,
					Format.format(model.count),
					x + 38,
					y + 24,
					0x6C6C6C);


		Widget.drawAll(
			builder,
			children,
			RenderContext.getInput(context),
			x,
			y,
			w,
			h);

			// Both blits take an 8x8 region of a 64x64 texture, scaled up to 32x32 at the same
			// spot; the second region, at u=40, is drawn over the first, at u=8.
			Scheduler.schedule(
				model.tooltip,
				() -> {
					RenderSystem.setColor(1.0F, 1.0F, 1.0F, 1.0F);
					GuiRenderer.blit(
						builder,
						x,
						y,
						32,
						32,
						8.0f,
						8.0f,
						8,
						8,
						64,
						64);
					GuiRenderer.blit(
						builder,
						x,
						y,
						32,
						32,
						40.0f,
						8.0f,
						8,
						8,
						64,
						64);
				});
	}

	public static Model getModel(TexturedWidget widget) {

		return widget.model;
	}

	@Override
	public void locate(RenderTask task, Bounds2 bounds) {

		// A zero interval uses the default rendering in its place.
		if (SplineInterpolator.interval == 0.0) {

			SplineInterpolator.renderDefault(this, task);
			return;
		}

		int start = 0;
		int count = RenderTask.getCount();
		double first = TableLookup.values[0];
		Profiler.start();

		while (true) {

			double previous = 0.0;
			double value;
			int end;
			boolean split = false;

			if (SplineInterpolator.phase != Phase.STEP) {

				// Outside STEP, end moves forward while the next entry is still below the first
				// table entry.
				previous = first - SplineInterpolator.interval * 0.001;
				end = start;

				while (end < count - 1 && TableLookup.values[end + 1] < first)
					end++;

				value = first;

			} else {

				// A span holds floor(interval) entries, at least one: interval 3.7 with start 0
				// gives end 2.
				end = Math.max(MathUtil.floor(SplineInterpolator.interval), 1) + start - 1;
				value = TableLookup.values[start];

				if (end < count)
					previous = TableLookup.values[end];
			}

			// When end runs past the table, nothing is rendered, but start still advances.
			if (end < count) {

				// FIRST keeps value, LAST takes previous, and any other mode averages them: value
				// 4 with previous 6 gives 5.
				if (SplineInterpolator.mode != Mode.FIRST) {

					if (SplineInterpolator.mode == Mode.LAST)
						value = previous;
					else
						value = 0.5 * (previous + value);
				}

				split = SplineInterpolator.phase == Phase.SPLIT && TableLookup.values[start] < first;

				if (SplineInterpolator.phase == Phase.STEP || split)
					SplineInterpolator.renderSpan(task, value, start, end);
				else
					SplineInterpolator.renderValue(RenderTask.current(), value, 0.0);
			}

			// a drawn span moves on past its end; otherwise start moves on by one entry
			start = (SplineInterpolator.phase == Phase.STEP || split) ? end + 1 : start + 1;

			// The loop ends once start passes the last index.
			if (start > count - 1)
				return;
		}
	}
}
