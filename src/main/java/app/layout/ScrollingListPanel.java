/*
 * Draws one or two item icons from its list model inside a slider widget, with a short vertical
 * pulse animation. The pulse is a countdown: `refresh` sets it to 15 when the player's container
 * is an `AbstractCanvasRenderer` and the collection accepts an item matched by a selection model.
 * `render` then scales around the icon and lowers the countdown by `delta` each frame.
 * `hasActiveEntry` recomputes the inherited `active` flag. `renderContent` walks
 * `TableLookup.values` in ranges or single steps, as set by the static `SplineInterpolator`
 * settings, and reports one value per step.
 */
package app.layout;

import lib.base.core.Profiler;
import lib.base.core.math.MathUtil;
import lib.base.core.state.Mode;
import lib.base.core.state.Phase;

import java.util.Iterator;
import java.util.List;

import app.curve3.TableLookup;

import app.curve4.ItemSelectionModel;

import curve5.Anchor;
import curve5.Bounds2;

import curve6.model.ItemListModel;

import curve9.collection.ItemCollection;

import app.curve10.SplineInterpolator;

import app.render2.RenderSystem;

import app.curve15.RenderTask;
import app.text.layout.SliderWidget;

import app5.AbstractCanvasRenderer;

import app6.Cursor;
import app.animation.curve.GameContext;

import app7.PathBuilder;
import graphics.curve21.Item;
import app.render6.ItemRenderer;

public class ScrollingListPanel extends SliderWidget {

	private static String[] labels;
	
	private final ItemListModel listModel;
	/**
	 * Pulse countdown in frame-delta units; any positive value means the pulse is running.
	 */
	private float scrollOffset;

	public ScrollingListPanel(ItemListModel listModel) {
		super(0, 0, 35, 27, false);
		this.listModel = listModel;
		setBounds(153, 2, 35, 0, Anchor.LEFT);
	}
	public void refresh(GameContext context) {
		final ItemCollection collection = context.player.getCollection();
		final List<ItemSelectionModel> selection = collection.collect(listModel);
		if (context.player.container instanceof AbstractCanvasRenderer) {
			for (ItemSelectionModel model : selection) {
				final Iterator<Item> it = model.getMatchingItems(collection.slotsOf((AbstractCanvasRenderer) context.player.container)).iterator();
				while (it.hasNext()) {
					if (!collection.accepts(it.next())) continue;
					// the first accepted item starts the animation
					scrollOffset = 15F;
					return;
				}
			}
		}
	}
	@Override
	public void render(final PathBuilder matrices, int mouseX, int mouseY, float delta) {
		if (scrollOffset > 0) {
			// squash vertically around the icon while the animation runs
			float factor = 1.0F + 0.1F * (float) Math.sin(scrollOffset / 15F * 3.1415927F);
			RenderSystem.pushMatrix();
			// Translating out, scaling and translating back keeps the point (originX + 8, originY
			// + 12) fixed while the icon stretches.
			RenderSystem.translate(originX + 8, originY + 12, 0.0F);
			RenderSystem.scale(1.0F, factor, 1.0F);
			RenderSystem.translate(-(originX + 8), -(originY + 12), 0.0F);
		}
		final GameContext context = GameContext.current();
		context.getScreen().setSelected(selectedIndex);
		RenderSystem.enableBlend();
		int contentY = this.contentY;
		int contentX = this.contentX;
		if (scrollable) contentX += extraX;
		if (hasMore()) contentY += rowStep;
		RenderSystem.color4f(1.0F, 1.0F, 1.0F, 1.0F);
		drawTextWithShadow(matrices, originX - (scrollable ? 2 : 0), originY, contentX, contentY, textColor, shadowColor);
		RenderSystem.disableBlend();
		drawItems(context.getTextureRenderer());
		// Repeats the opening test so the pop matches the push. The decrement comes afterwards, so
		// the frame that pushed also pops.
		if (scrollOffset > 0) {
			RenderSystem.popMatrix();
			scrollOffset -= delta;
		}
	}
	private void drawItems(ItemRenderer renderer) {
		int offset = 0;
		final List<Cursor> list = listModel.getItemList();
		if (scrollable) {
			offset = -2;
		}
		// One item is centred at +9, and two sit at +3 and +14. An empty list or one with more
		// than two items draws nothing.
		if (list.size() != 1) {
			if (list.size() == 2) {
				renderer.drawItem(list.get(0), originX + 3 + offset, originY + 5);
				renderer.drawItem(list.get(1), originX + 14 + offset, originY + 5);
			}
		} else {
			renderer.drawItem(list.get(0), originX + 9 + offset, originY + 5);
		}
	}
	public ItemListModel getListModel() {
		return listModel;
	}
	public boolean hasActiveEntry(ItemCollection collection) {
		final List<ItemSelectionModel> selection = collection.collect(listModel);
		active = false;
		// A null selection leaves `active` false.
		if (selection != null) {
			for (ItemSelectionModel model : selection) {
				if (model.hasChanges() && model.testAvailability()) {
					active = true;
					break;
				}
			}
		}
		return active;
	}
	@Override
	public void renderContent(RenderTask task, Bounds2 bounds) {
		// A zero tolerance hands the work to `create` and skips the table walk.
		if (SplineInterpolator.tolerance == 0.0) {
			SplineInterpolator.create(this, task);
			return;
		}
		int start = 0;
		final int count = RenderTask.getCount();
		final double first = TableLookup.values[0];
		Profiler.begin();
		while (true) {
			double previous = 0.0;
			double value;
			int last;
			if (SplineInterpolator.mode != Phase.NONE) {
				previous = first - SplineInterpolator.tolerance * 0.001;
				int index = start;
				// The index advances while the next entry is below the first table value, so the
				// range ends at the last entry before values reach it.
				while (index < count - 1 && TableLookup.values[index + 1] < first) {
					index++;
				}
				value = first;
				last = index;
			} else {
				// For example, tolerance 3.7 at start 4 floors to 3, so last = 6; tolerance 0.5 is
				// raised to 1, so last = start.
				last = Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) + start - 1;
				value = TableLookup.values[start];
				if (last < count) {
					previous = TableLookup.values[last];
				}
			}
			boolean ranged = false;
			// When the range runs past the table, nothing is reported for this step.
			if (last < count) {
				// `SURFACE` keeps `value`, `OCEAN_FLOOR` takes the range end, and any other filter
				// averages the two.
				if (SplineInterpolator.filter != Mode.SURFACE) {
					if (SplineInterpolator.filter == Mode.OCEAN_FLOOR) {
						value = previous;
					} else {
						value = 0.5 * (previous + value);
					}
				}
				ranged = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[start] < first;
				if (SplineInterpolator.mode == Phase.NONE || ranged) {
					SplineInterpolator.report(task, value, start, last);
				} else {
					SplineInterpolator.reportValue(RenderTask.current(), value, 0.0);
				}
			}
			// move past the reported range; otherwise start moves on by one entry
			final int next = SplineInterpolator.mode == Phase.NONE || ranged ? last + 1 : start + 1;
			start = next;
			// The walk stops once `next` passes the final index, so it ends even when no step
			// reported anything.
			if (next > count - 1) {
				return;
			}
		}
	}

}
