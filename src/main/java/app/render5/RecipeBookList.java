/*
 * Builds a scrollable list with one row per item or block that scores above zero under any of six
 * column keys, under a header row of six clickable columns. A click maps its x position to a
 * column index. getEntry2 turns that index into a key, and setSelectedEntry cycles the key's state
 * and re-sorts visibleItems with the comparator. drawSelection reads selectedIndex, selectedEntry2
 * and scrollOffset to pick icon frames, and drawHeader shows a row or column tooltip under the
 * mouse. fitSegments walks the shared TableLookup.values table and emits segments or points
 * through SplineInterpolator.
 */
package app.render5;

import lib.anim.timing.Profiler;
import lib.anim.timing.math.MathUtil;
import lib.anim.timing.modes.Mode;
import lib.anim.timing.modes.Phase;

import com.google.common.collect.Lists;
import com.google.common.collect.Sets;

import java.util.Comparator;
import java.util.List;
import java.util.Set;

import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TranslationTextComponent;

import app.KeyExtractor;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve6.Scorer2;

import app.curve9.PageCache;
import data.cache.loader.SampleStore;
import app2.TrackComparator;

import app.curve10.SplineInterpolator;

import app.curve11.Item2;

import app.render2.RenderSystem;

import app.curve14.Defaults;

import app.curve15.RenderTask;
import common.registry.SoundEvent;
import app.curve15.CodecUtil;

import app5.ShapePath;
import app.curve17.BaseRenderer;

import app.animation.curve.GameContext;
import app.animation.curve.Block;
import game.stats.RecipeEntry;

import app7.PathBuilder;

public class RecipeBookList extends BaseRenderer<RecipeEntry>
{
	private static String[] labels;

	public final List<KeyExtractor<Block>> primaryEntries;
	public final List<KeyExtractor<Item2>> secondaryEntries;
	/**
	 * The k-th header icon is drawn from u = 18 * slotOffsets[k]. The array's length also sets the
	 * column count to six, matching one primary key plus five secondary keys.
	 */
	private final int[] slotOffsets;
	/**
	 * Header column pressed by the last click, or -1 for none; drawSelection also resets it to -1
	 * while the window is inactive.
	 */
	public int selectedIndex;
	public final List<Item2> visibleItems;
	public final Comparator<Item2> sortOrder;
	public KeyExtractor<?> selectedEntry2;
	/**
	 * Cycle state for selectedEntry2: -1 just after selection, 1 after a second click on the same
	 * column, 0 once cleared.
	 */
	public int scrollOffset;
	public final Scorer2 font;

	public RecipeBookList(Scorer2 scorer, GameContext context)
	{
		super(context, scorer.originX, scorer.originY, 32, scorer.originY - 64, 20);

		font = scorer;
		slotOffsets = new int[] {3, 4, 1, 2, 5, 6};
		selectedIndex = -1;
		sortOrder = new TrackComparator(this, null);
		primaryEntries = Lists.newArrayList();
		primaryEntries.add(SampleStore.FIRST_KEY);
		List<KeyExtractor<Item2>> list = Lists.newArrayList(
			SampleStore.SECOND_KEY, SampleStore.THIRD_KEY, SampleStore.FOURTH_KEY, SampleStore.FIFTH_KEY, SampleStore.SIXTH_KEY
		);
		secondaryEntries = list;
		setCenterOnSelect(true, 20);
		// An identity set, so an object reached through several keys, or through both the item and
		// block loops, is kept once.
		Set<Item2> set = Sets.newIdentityHashSet();

		for (Item2 item : CodecUtil.PathOps) {
			boolean matched = false;

			for (KeyExtractor<Item2> key : secondaryEntries) {
				if (key.matches(item) && Scorer2.scorerFor(scorer).score(key.sortKey(item)) > 0) {
					matched = true;
				}
			}

			if (matched) {
				set.add(item);
			}
		}

		for (Block block : CodecUtil.Codec2) {
			boolean matched = false;

			for (KeyExtractor<Block> key1 : primaryEntries) {
				if (key1.matches(block) && Scorer2.scorerFor(scorer).score(key1.sortKey(block)) > 0) {
					matched = true;
				}
			}

			if (matched) {
				set.add(block.getId());
			}
		}

		set.remove(Defaults.EXCLUDED);
		// The order comes from the identity set and is unspecified until setSelectedEntry sorts
		// it.
		visibleItems = Lists.newArrayList(set);

		// One entry is added per visible item, so drawHeader can use a child's index directly as
		// an index into visibleItems.
		for (int i = 0; i < visibleItems.size(); ++i) {
			addEntry(new RecipeEntry(this, null));
		}
	}

	@Override
	public void drawSelection(PathBuilder matrices, int i, int j, PageCache pageCache)
	{
		if (!client.window.isActive()) {
			selectedIndex = -1;
		}

		for (int k = 0; k < slotOffsets.length; ++k) {
			// The pressed column's background uses v 0; the other columns use v 18.
			Scorer2.drawItem(font, matrices, i + Scorer2.offsetAt(font, k) - 18, j + 1, 0, selectedIndex != k ? 18 : 0);
		}

		if (selectedEntry2 != null) {
			// The sort marker sits one icon left of its column. Its frame is 2 when scrollOffset
			// is 1, otherwise 1.
			int offset = Scorer2.offsetAt(font, indexOfEntry(selectedEntry2)) - 36;
			int frame = scrollOffset != 1 ? 1 : 2;
			Scorer2.drawItem(font, matrices, i + offset, j + 1, 18 * frame, 0);
		}

		for (int k = 0; k < slotOffsets.length; ++k) {
			// the pressed column header is drawn shifted by one pixel
			int shift = selectedIndex == k ? 1 : 0;
			Scorer2.drawItem(font, matrices, i + Scorer2.offsetAt(font, k) - 18 + shift, j + 1 + shift, 18 * slotOffsets[k], 18);
		}
	}

	@Override
	public int getScrollbarWidth()
	{
		return 375;
	}

	@Override
	public int getListTop()
	{
		return width / 2 + 140;
	}

	@Override
	public void drawBackground(PathBuilder matrices)
	{
		font.renderBackground(matrices);
	}

	@Override
	public void handleClick(int i, int j)
	{
		selectedIndex = -1;

		for (int k = 0; k < slotOffsets.length; ++k) {
			int l = i - Scorer2.offsetAt(font, k);

			// The hit area is the 36 pixels ending at the column offset, so offset 100 accepts x
			// from 64 to 100. The first matching column wins.
			if (l >= -36 && l <= 0) {
				selectedIndex = k;
				break;
			}
		}

		if (selectedIndex >= 0) {
			setSelectedEntry(getEntry2(selectedIndex));
			client.getSoundHandler().play(ShapePath.create(SoundEvent.CLICK, 1.0F));
		}
	}

	private KeyExtractor<?> getEntry2(int i)
	{
		KeyExtractor<?> key;

		// Indices below primaryEntries.size() pick a primary key and the rest shift into
		// secondaryEntries; with one primary key, index 3 gives secondaryEntries.get(2).
		if (i >= primaryEntries.size()) {
			key = secondaryEntries.get(i - primaryEntries.size());
		}
		else {
			key = primaryEntries.get(i);
		}

		return key;
	}

	private int indexOfEntry(KeyExtractor<?> key)
	{
		int l = primaryEntries.indexOf(key);

		if (l >= 0) {
			return l;
		}

		int i = secondaryEntries.indexOf(key);
		// Inverse of getEntry2; a key found in neither list gives -1.
		return i >= 0 ? i + primaryEntries.size() : -1;
	}

	@Override
	public void drawHeader(PathBuilder matrices, int mouseX, int mouseY)
	{
		if (mouseY >= top && mouseY <= bottom) {
			RecipeEntry entry = getEntryAt(mouseX, mouseY);
			int left = (width - getScrollbarWidth()) / 2;

			if (entry != null) {
				// Only a 20-pixel band starting 40 pixels into the row shows the item tooltip. Any
				// other point on a row shows nothing because of the return below.
				if (mouseX >= left + 40 && mouseX <= left + 40 + 20) {
					renderTooltipComponent(matrices, getTooltip(visibleItems.get(getChildren().indexOf(entry))), mouseX, mouseY);
				}

				return;
			}

			TranslationTextComponent component = null;
			int dx = mouseX - left;

			for (int k = 0; k < slotOffsets.length; ++k) {
				int offset = Scorer2.offsetAt(font, k);

				// The header tooltip zone is the 18 pixels ending at the column offset. If no
				// column matches, component stays null and renderTooltipComponent draws nothing.
				if (dx >= offset - 18 && dx <= offset) {
					component = new TranslationTextComponent(getEntry2(k).getTranslationKey());
					break;
				}
			}

			renderTooltipComponent(matrices, component, mouseX, mouseY);
		}
	}

	public void renderTooltipComponent(PathBuilder matrices, ITextComponent component, int x, int y)
	{
		if (component != null) {
			x += 12;
			y -= 12;
			int k = font.fontRenderer.getPropertiesWidth(component);
			// The box pads the text width and an 8-pixel line height by 3 pixels. It is filled
			// before the text, so the text is drawn over it.
			fillGradient(matrices, x - 3, y - 3, x + k + 3, y + 8 + 3, -1073741824, -1073741824);
			RenderSystem.pushMatrix();
			RenderSystem.translate(0.0F, 0.0F, 400.0F);
			font.fontRenderer.drawProperties(matrices, component, x, y, -1);
			RenderSystem.popMatrix();
		}
	}

	public ITextComponent getTooltip(Item2 item)
	{
		return item.createTooltip();
	}

	public void setSelectedEntry(KeyExtractor<?> key)
	{
		// Three clicks on one column give -1, then 1, then null and 0. A different key always
		// restarts at -1.
		if (key == selectedEntry2) {
			if (scrollOffset == -1) {
				scrollOffset = 1;
			}
			else {
				selectedEntry2 = null;
				scrollOffset = 0;
			}
		}
		else {
			selectedEntry2 = key;
			scrollOffset = -1;
		}

		visibleItems.sort(sortOrder);
	}

	@Override
	public void fitSegments(RenderTask task, CurveFitter2 fitter)
	{
		// A zero step hands the whole task to SplineInterpolator.create.
		if (SplineInterpolator.step == 0.0D) {
			SplineInterpolator.create(this, task);
			return;
		}

		int start = 0;
		int count = RenderTask.count();
		// The reference value stays at values[0] for the whole walk; it does not follow start.
		double first = TableLookup.values[0];
		Profiler.start();

		while (true) {
			double next = 0.0D;
			double value;
			int end;

			// Outside FIXED, the run extends while the following samples stay below first, and
			// next is first lowered by step / 1000; first 10 with step 2 gives 9.998.
			if (SplineInterpolator.mode != Phase.FIXED) {
				next = first - SplineInterpolator.step * 0.001D;
				end = start;

				// move on while the following sample is still below the first one
				while (end < count - 1 && TableLookup.values[end + 1] < first) {
					++end;
				}

				value = first;
			}
			else {
				// FIXED takes runs of at least one sample: step 3 from start 0 gives end 2, then
				// start 3 gives end 5.
				end = Math.max(MathUtil.toInt(SplineInterpolator.step), 1) + start - 1;
				value = TableLookup.values[start];

				if (end < count) {
					next = TableLookup.values[end];
				}
			}

			boolean advance = false;

			if (end < count) {
				if (SplineInterpolator.interpolation != Mode.NONE) {
					if (SplineInterpolator.interpolation != Mode.NEXT) {
						// Any mode other than NONE or NEXT averages the two values, so value 10
						// and next 9.998 give 9.999.
						value = 0.5D * (next + value);
					}
					else {
						value = next;
					}
				}

				// At start 0, values[start] equals first, so ADVANCING never advances on the first
				// pass.
				advance = SplineInterpolator.mode == Phase.ADVANCING && TableLookup.values[start] < first;

				if (SplineInterpolator.mode == Phase.FIXED || advance) {
					SplineInterpolator.addSegment(task, value, start, end);
				}
				else {
					SplineInterpolator.addPoint(RenderTask.current(), value, 0.0D);
				}
			}

			// without an advance, start moves on by one entry
			if (SplineInterpolator.mode == Phase.FIXED || advance) {
				start = end + 1;
			}
			else {
				++start;
			}

			// A run whose end reaches count emits nothing but still moves start past it, which
			// ends the loop. With count 7 and step 3 the runs are 0..2 and 3..5; start 6 then
			// gives end 8, start becomes 9, and the method returns.
			if (start > count - 1) {
				return;
			}
		}
	}
}
