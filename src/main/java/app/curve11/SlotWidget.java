/*
 * Draws one selectable row of a screen's slot list and, on left click, makes it the owner's
 * selected slot and applies the style of the matching registry item. The row position is the
 * registry index in both drawing and selection. locate walks TableLookup.values from index 0,
 * emitting values to the render task according to SplineInterpolator's mode and kind.
 */
package app.curve11;

import lib.common.util.Profiler;
import lib.common.util.types.Mode;
import lib.common.util.types.Phase;
import lib.common.util.math.MathUtil;

import screens.Screen;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.search2.AbstractSolver;

import app.curve10.SplineInterpolator;

import app.render2.RenderSystem;

import app.curve15.RenderTask;

import app.render.curve.GuiRenderer;

import app.sampling.TextLayout;

import app6.Cursor;

import app7.PathBuilder;

import graphics.registry.Registry;

public class SlotWidget extends AbstractSolver<SlotWidget> {
	public final Screen owner;

	public SlotWidget(Screen owner) {
		this.owner = owner;
	}

	@Override
	public void scanRange(PathBuilder matrices, int index, int y, int x, int i, int width, int height, int visibleRows, boolean b, float v) {
		TextLayout layout = Registry.getItems().get(index);
		this.drawHighlight(matrices, x, y, layout.parent);
		// Text starts 23 pixels right of x, which is the 18-pixel frame plus a 5-pixel gap.
		owner.view.batch.drawText(matrices, layout.text, x + 18 + 5, y + 6, 0xFFFFFF);
	}

	@Override
	public boolean testFlowTriple(double mouseX, double mouseY, int button) {
		if (button == 0) this.onSelect();
		// Returns false even after handling a left click, and other buttons do nothing.
		return false;
	}

	private void onSelect() {
		this.owner.selectSlot(this);
		// Uses the same position-to-item mapping as scanRange.
		TextLayout layout = Registry.getItems().get(this.owner.getSlotList().indexOf(this));
		Registry.forView(this.owner.view).setStyle(Registry.styleOf(layout.style));
		Registry.forView(this.owner.view).refresh();
		Registry.apply(this.owner.view, layout.style);
	}

	private void drawHighlight(PathBuilder matrices, int x, int y, Item2 cursorStyle) {
		this.drawFrame(matrices, x + 1, y + 1);
		// Blending is on only while the cursor is added.
		RenderSystem.enableBlend();
		this.owner.view.cursors.add(new Cursor(cursorStyle), x + 2, y + 2);
		RenderSystem.disableBlend();
	}

	private void drawFrame(PathBuilder matrices, int x, int y) {
		RenderSystem.setColor(1.0F, 1.0F, 1.0F, 1.0F);
		Screen.textures(this.owner).getRenderer().bindTexture(GuiRenderer.slotTexture);
		GuiRenderer.blit(matrices, x, y, this.owner.view.getSlotIndex(), 0.0F, 0.0F, 18, 18, 128, 128);
	}

	public static void handleSelect(SlotWidget slot) {
		slot.onSelect();
	}

	@Override
	public void locate(RenderTask task, CurveFitter2 fitter) {
		// A zero tolerance hands the task to SplineInterpolator.create and skips the table walk.
		if (SplineInterpolator.tolerance == 0.0) {
			SplineInterpolator.create(this, task);
			return;
		}
		int start = 0;
		int limit = RenderTask.getBufferLimit();
		double threshold = TableLookup.values[0];
		Profiler.begin();
		while (true) {
			double previous = 0.0;
			double value;
			int segmentStart;
			if (SplineInterpolator.mode != Phase.NONE) {
				// previous sits tolerance/1000 below threshold, so threshold 2.0 and tolerance 50
				// give 1.95.
				previous = threshold - SplineInterpolator.tolerance * 0.001;
				segmentStart = start;
				// skip entries whose successor is still below the threshold
				while (segmentStart < limit - 1 && TableLookup.values[segmentStart + 1] < threshold) {
					segmentStart++;
				}
				value = threshold;
			} else {
				// With start 3, any tolerance gives 3.
				segmentStart = Math.max(MathUtil.sign(SplineInterpolator.tolerance), 1) + start - 1;
				value = TableLookup.values[start];
				if (segmentStart < limit) {
					previous = TableLookup.values[segmentStart];
				}
			}
			boolean advance = false;
			if (segmentStart < limit) {
				if (SplineInterpolator.kind != Mode.DIRECT) {
					if (SplineInterpolator.kind != Mode.OCEAN_FLOOR) {
						// Kinds other than DIRECT and OCEAN_FLOOR use the midpoint, so 1.0 and 3.0
						// give 2.0.
						value = 0.5 * (previous + value);
					} else {
						value = previous;
					}
				}
				// advance holds only in TIMED mode while the start entry is below threshold.
				advance = SplineInterpolator.mode == Phase.TIMED && TableLookup.values[start] < threshold;
				if (SplineInterpolator.mode == Phase.NONE || advance) {
					SplineInterpolator.emit(task, value, start, segmentStart);
				} else {
					// Sends one value to the current task, not the one passed in.
					SplineInterpolator.emitSingle(RenderTask.current(), value, 0.0);
				}
			}
			// the start index moves past the range in index mode or after an advancing emit;
			// otherwise start moves on by one entry
			if (SplineInterpolator.mode == Phase.NONE || advance) {
				start = segmentStart + 1;
			} else {
				start++;
			}
			// If limit is 1 or less, the walk ends after the first pass.
			if (start > limit - 1) {
				return;
			}
		}
	}
}
