/*
 * Keeps a set of slots keyed by Key, tracks the extent those slots cover and draws them over a
 * scrolling tiled background inside a 234 by 113 area, with a black overlay whose opacity follows
 * mouse hover. The SearchMode picked in create by a running index does the surface drawing, shape
 * drawing and hit testing. render walks Samples.values in runs and hands each run to Interpolator.
 */
package app.layout;

import lib.core.common.flags.Mode;
import lib.core.common.flags.Phase;
import lib.core.common.numeric.MathUtil;
import lib.core.common.Profiler;

import com.google.common.collect.Maps;

import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.util.text.ITextComponent;

import dsp.Samples;

import geometry.Bounds2;

import visuals.state.RenderState2;

import app.search.Slot;

import interpolation.Interpolator;

import render.GlState;
import app.render2.Profile;

import app.text.layout.Config;
import content.text.Path6;

import app.search4.SearchMode;

import app.render.curve.GuiRenderer;

import engine.ItemStack;
import engine.animation.curve.Context7;

import base.helpers.MathHelper;
import base.helpers.TextureRenderer;
import app.render6.Key;
import base.MatrixStack;

import points.Point7;

public class GridPanel extends GuiRenderer {
	
	private final Context7 world;
	private final Profile profile;
	private final SearchMode kind;
	private final int index;
	private final Key key;
	private final Config config;
	private final ItemStack configValue;
	private final ITextComponent title;
	private final Slot slot;
	/**
	 * Linked map keeps insertion order, so the hover check in drawOverlay tests slots in
	 * registration order and the first hovered one wins.
	 */
	private final Map<Key, Slot> entries = Maps.newLinkedHashMap();
	private double scrollX, scrollY;
	/**
	 * Extremes start inverted so the first register call replaces all four; the constructor always
	 * registers one slot.
	 */
	private int minX = Integer.MAX_VALUE;
	private int minY = Integer.MAX_VALUE;
	private int maxX = Integer.MIN_VALUE;
	private int maxY = Integer.MIN_VALUE;
	private float fade;
	/**
	 * Set once the view has been centred, so the centring in drawBackground runs only on the first
	 * call.
	 */
	private boolean initialized;

	public GridPanel(Context7 world, Profile profile, SearchMode kind, int index, Key key, Config config) {
		this.world = world;
		this.profile = profile;
		this.kind = kind;
		this.index = index;
		this.key = key;
		this.config = config;
		this.configValue = config.getIcon();
		this.title = config.getName();
		this.slot = new Slot(this, world, key, config);
		
		this.register(this.slot, key);
	}

	public Key getKey() {
		return this.key;
	}

	public ITextComponent getTitle() {
		return this.title;
	}

	public void drawSurface(MatrixStack matrices, int x, int y, boolean forward) {
		this.kind.render(matrices, this, x, y, forward, this.index);
	}

	public void drawShape(int id, int detail, TextureRenderer builder) {
		this.kind.draw(id, detail, this.index, builder, this.configValue);
	}

	public void drawBackground(MatrixStack matrices) {
		if(!this.initialized) {
			// Centres the extent in the area with integer division, e.g. minX 0, maxX 28 gives
			// scrollX = 117 - 14 = 103.
			this.scrollX = 117 - (this.maxX + this.minX) / 2;
			this.scrollY = 56 - (this.maxY + this.minY) / 2;
			this.initialized = true;
		}

		GlState.push();
		GlState.begin();
		GlState.translate(0, 0, 950);
		GlState.colorMask(false, false, false, false);
		this.drawQuad(matrices, 4680, 2260, -4680, -2260, 0xFF000000);
		GlState.colorMask(true, true, true, true);
		GlState.translate(0, 0, -950);
		GlState.rotate(518);
		this.drawQuad(matrices, 234, 113, 0, 0, 0xFF000000);
		GlState.rotate(515);

		Point7 background = this.config.getBackground();

		if(background != null) {
			this.world.getBuilder().addVertex(background);
		} else {
			this.world.getBuilder().addVertex(RenderState2.FALLBACK);
		}

		int x = MathHelper.round(this.scrollX);
		int y = MathHelper.round(this.scrollY);
		// Java remainder keeps the sign, e.g. x = -37 gives tx = -5, so the tile grid shifts with
		// the scroll and the -1 start covers the gap.
		int tx = x % 16;
		int ty  = y % 16;

		// 17 columns by 10 rows of 16-pixel tiles, enough to cover 234 by 113 plus partial edge
		// tiles.
		for(int xItems = -1; xItems <= 15; xItems++) {
			for(int yItems = -1; yItems <= 8; yItems++) {
				this.drawTexture(matrices, tx + 16 * xItems, ty + 16 * yItems, 0.0F, 0.0F, 16, 16, 16, 16);
			}
		}

		this.slot.renderSlot(matrices, x, y, true);
		this.slot.renderSlot(matrices, x, y, false);
		this.slot.renderOverlay(matrices, x, y);

		// Undoes the setup steps in reverse order before the matching pop.
		GlState.rotate(518);
		GlState.translate(0, 0, -950);
		GlState.colorMask(false, false, false, false);
		this.drawQuad(matrices, 4680, 2260, -4680, -2260, 0xFF000000);
		GlState.colorMask(true, true, true, true);
		GlState.translate(0, 0, 950);
		GlState.rotate(515);
		GlState.pop();
	}

	public void drawOverlay(MatrixStack matrices, int mouseX, int mouseY, int maxX, int maxY) {
		GlState.push();
		GlState.translate(0, 0, 200);
		// The fade fraction becomes the alpha byte of a black fill, so fade 0.3 darkens the area
		// by about 30 percent.
		this.drawQuad(matrices, 0, 0, 234, 113, MathHelper.round(this.fade * 255) << 24);
		
		boolean hovered = false;
		int x = MathHelper.round(this.scrollX);
		int y = MathHelper.round(this.scrollY);

		// Hover is tested only strictly inside the area, and only the first hovered slot gets
		// onClick.
		if(mouseX > 0 && mouseX < 234 && mouseY > 0 && mouseY < 113) {
			for(Slot slot : this.entries.values()) {
				if(slot.isHovered(x, y, mouseX, mouseY)) {
					hovered = true;
					slot.onClick(matrices, x, y, this.fade, maxX, maxY);
					break;
				}
			}
		}

		// Fade rises 0.02 per call up to 0.3 while hovering and falls 0.04 per call otherwise, so
		// it takes 15 calls from 0 to reach 0.3.
		if(hovered) {
			this.fade = MathHelper.clamp(this.fade + 0.02F, 0, 0.3F);
		} else {
			this.fade = MathHelper.clamp(this.fade - 0.04F, 0, 1);
		}

		GlState.pop();
	}

	public boolean contains(int x, int y, double mouseX, double mouseY) {
		return this.kind.hitTest(x, y, this.index, mouseX, mouseY);
	}

	public void scroll(double mouseX, double mouseY) {
		// Scrolls only when the content is wider than the area, keeping scrollX within -(maxX -
		// 234) and 0.
		if(this.maxX - this.minX > 234) {
			this.scrollX = MathHelper.clamp(this.scrollX + mouseX, -(this.maxX - 234), 0);
		}

		if(this.maxY - this.minY > 113) {
			this.scrollY = MathHelper.clamp(this.scrollY + mouseY, -(this.maxY - 113), 0);
		}
	}

	public void addEntry(Key key) {
		// Keys without a config are ignored and get no slot.
		if(key.getConfig() != null) {
			this.register(new Slot(this, this.world, key, key.getConfig()), key);
		}
	}

	/**
	 * Slot width and height are used as positions for the extents, with margins of 28 and 27, then
	 * every slot is updated since the extents may have moved.
	 */
	private void register(Slot slot, Key key) {
		this.entries.put(key, slot);
		this.minX = Math.min(this.minX, slot.getWidth());
		this.maxX = Math.max(this.maxX, slot.getWidth() + 28);
		this.minY = Math.min(this.minY, slot.getHeight());
		this.maxY = Math.max(this.maxY, slot.getHeight() + 27);

		for(Slot entry : this.entries.values()) {
			entry.update();
		}
	}

	@Nullable
	public Slot getEntry(Key key) {
		return this.entries.get(key);
	}

	@Nullable
	public static GridPanel create(Context7 world, Profile profile, int index, Key key) {
		if(key.getConfig() != null) {
			for(SearchMode type : SearchMode.values()) {
				if(index < type.getSize()) {
					return new GridPanel(world, profile, type, index, key, key.getConfig());
				}

				index -= type.getSize();
			}
		}

		return null;
	}

	public Profile getProfile() {
		return this.profile;
	}

	@Override
	public void render(Path6 source, Bounds2 bounds) {
		// A zero step only attaches this panel to the interpolator and draws nothing.
		if(Interpolator.step == 0.0) {
			Interpolator.attach(this, source);
			return;
		}

		int start = 0;
		int count = Path6.count();
		double reference = Samples.values[0];

		Profiler.tick();

		// Hands one run of samples at a time to the interpolator until the last sample is passed.
		do {
			double bound = 0.0;
			double value;
			int end;

			if(Interpolator.mode != Phase.NONE) {
				bound = reference - Interpolator.step * 0.001;
				end = start;

				// Extends the run while the next sample is below the first sample, the reference.
				while(end < count - 1 && Samples.values[end + 1] < reference) {
					++end;
				}

				value = reference;
			} else {
				// Fixed run of at least one sample, e.g. step 4 and start 0 give end 3.
				end = Math.max(MathUtil.toInt(Interpolator.step), 1) + start - 1;
				value = Samples.values[start];

				if(end < count) {
					bound = Samples.values[end];
				}
			}

			boolean inPlace = false;

			if(end < count) {
				// FLOOR keeps value, SURFACE uses bound, other filters take the midpoint, e.g.
				// bound 2 and value 1 give 1.5.
				if(Interpolator.filter != Mode.FLOOR) {
					if(Interpolator.filter != Mode.SURFACE) {
						value = 0.5 * (bound + value);
					} else {
						value = bound;
					}
				}

				inPlace = Interpolator.mode == Phase.POINT && Samples.values[start] < reference;

				if(Interpolator.mode == Phase.NONE || inPlace) {
					Interpolator.fill(source, value, start, end);
				} else {
					Interpolator.fillAt(Path6.current(), value, 0.0);
				}
			}

			// Whole-run fills skip past the run; single-point fills advance one sample.
			if(Interpolator.mode == Phase.NONE || inPlace) {
				start = end + 1;
			} else {
				start++;
			}
		} while(start <= count - 1);
	}
}
