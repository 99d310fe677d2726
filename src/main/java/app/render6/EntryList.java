/*
 * A 24x24 button that lays out its data source's entries in a grid when it is built, keeping a
 * LineBreaker for each slot whose Bounds has cursors. Drawing picks a background texture cell from
 * the compact flag, the screen's finished state and hover, then draws each kept entry's current
 * stack. handleScroll walks TableLookup.values in windows and hands one value per window to
 * SplineInterpolator.
 */
package app.render6;

import lib.stats.core.Profiler;
import lib.stats.core.option.Mode;
import lib.stats.core.option.Phase;
import lib.stats.core.math.MathUtil;

import com.google.common.collect.Lists;

import java.util.Iterator;
import java.util.List;

import net.minecraft.util.text.StringTextComponent;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.cache.loader.ItemGridRenderer;

import app3.Screen;

import app.curve10.SplineInterpolator;

import app.render2.RenderSystem;

import app.text.layout.NarratableButton;
import app.curve15.RenderTask;

import app.search5.Bounds;

import app6.Cursor;

import app.curve21.ItemSource;
import app7.PathBuilder;

import app.render7.LineBreaker;

public class EntryList extends NarratableButton implements ItemGridRenderer<Bounds> {

	private static String[] labels;

	public final Screen screen;
	private final ItemSource<?> dataSource;
	private final boolean compact;

	public final List<LineBreaker> entries = Lists.newArrayList();

	public EntryList(Screen screen, int x, int y, ItemSource<?> ds, boolean compact) {
		super(x, y, 200, 20, StringTextComponent.field_240750_d_);
		this.screen = screen;
		// The 200x20 size passed to super is replaced here, so the button is square.
		this.width = 24;
		this.height = 24;
		dataSource = ds;
		this.compact = compact;
		// The entries list is already initialized here, so renderItem can add to it during layout.
		loadEntries(ds);
	}

	public void loadEntries(ItemSource<?> dataSource) {
		this.layoutItems(3, 3,
				-1, dataSource,  dataSource.listEntries().iterator(), 0);
	}

	@Override
	public void renderItem(Iterator<Bounds> ins, int slot, int count, int y, int x) {
		// Each slot takes one Bounds; a slot with no cursors leaves a gap, and a kept entry sits
		// at 3 + 7 * x, so x = 2 gives 17.
		Cursor[] trail = ins.next().getCursors();
		if (trail.length != 0) {
			entries.add(new LineBreaker(this, 3 + x * 7, 3 + y * 7, trail));
		}
	}

	@Override
	public void render4(PathBuilder path, int mouseX, int mouseY, float tpf) {
		RenderSystem.pushState();
		Screen.getClient(screen).getTextureManager().bindTexture(Screen.getTexture());
		// Compact uses column 152, otherwise 178; rows are 78, or 130 when finished, plus 26 on
		// hover, so finished and hovered gives 156.
		int texU = 152;
		if (!this.compact)
			texU += 26;
		int texV = Screen.isFinished(screen) ? 130 : 78;
		if(isHovered()) 
			texV += 26;

		drawBackground(path, this.x, this.y, texU, texV, this.width, this.height);

		for (LineBreaker entry : entries) {
			RenderSystem.pushColor();
			float factor = 0.42F;
			// With x + start = 21, this gives 21 / 0.42 - 3 = 47.
			int k = (int) ((this.x + entry.start) / factor - 3.0F);
			int l = (int) ((this.y + entry.end) / factor - 3.0F);
			RenderSystem.setColor(factor, factor, 1);

			// The shown segment changes every 30 ticks and wraps: tick 95 gives 3, and with two
			// segments that is index 1.
			Screen.getClient(screen).getItemRenderer().renderStack(
					entry.segments[RenderMath.floor(Screen.getTick(screen) / 30.0F) % entry.segments.length],
					k, l);
			RenderSystem.popColor();
		}
		RenderSystem.popState();
	}

	public static ItemSource<?> getDataSource(EntryList bind) {
		return bind.dataSource;
	}

	@Override
	public void handleScroll(RenderTask task, CurveFitter2 fitter) {
		// A zero tolerance skips the table walk and hands the whole task to
		// SplineInterpolator.create.
		if (SplineInterpolator.tolerance == 0.0) {
			SplineInterpolator.create(this, task);
			return;
		}
		int start = 0;
		int limit = RenderTask.getBufferLimit();
		double first = TableLookup.values[0];
		Profiler.start();
		while (true) {
			double lower = 0.0;
			double value;
			int end;
			int index;
			if (SplineInterpolator.mode != Phase.NONE) {
				lower = first - SplineInterpolator.tolerance * 0.001;
				index = start;
				// advance while the following table entry is still below the first value
				while (index < limit - 1 && TableLookup.values[index + 1] < first) {
					index++;
				}
				value = first;
				end = index;
			} else {
				// fixed-size window derived from the tolerance
				index = Math.max(MathUtil.round(SplineInterpolator.tolerance), 1) + start - 1;
				value = TableLookup.values[start];
				end = index;
				if (index < limit) {
					lower = TableLookup.values[index];
				}
			}
			// A window running past the buffer limit stores nothing.
			if (end >= limit) {
				index = 0;
			} else {
				// DIRECT keeps value, SURFACE takes lower, and any other kind averages them: lower
				// 2 and value 4 give 3.
				if (SplineInterpolator.kind != Mode.DIRECT) {
					if (SplineInterpolator.kind != Mode.SURFACE) {
						value = 0.5 * (lower + value);
					} else {
						value = lower;
					}
				}
				// Here index is reused as a flag for whether the range is stored.
				if (SplineInterpolator.mode == Phase.STRICT && TableLookup.values[start] < first) {
					index = 1;
				} else {
					index = 0;
				}
				if (SplineInterpolator.mode == Phase.NONE || index != 0) {
					SplineInterpolator.store(task, value, start, end);
				} else {
					SplineInterpolator.storeValue(RenderTask.isEnabled(), value, 0.0);
				}
			}
			int next;
			// A handled range moves start past it; otherwise start moves on by one entry.
			if (SplineInterpolator.mode == Phase.NONE || index != 0) {
				next = end + 1;
			} else {
				next = start + 1;
			}
			start = next;
			// The walk ends once start would pass the last buffered entry.
			if (next > limit - 1) {
				return;
			}
		}
	}

}
