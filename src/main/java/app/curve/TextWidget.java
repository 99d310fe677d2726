/*
 * Holds a widget's display state (text name, progress, colour, overlay and three flags) and steps
 * SplineInterpolator across TableLookup values. update hands everything to
 * SplineInterpolator.create when tolerance is zero. Otherwise it walks entries from 0 to
 * RenderTask.count(), picking a window per step and applying one value to it.
 */
package app.curve;

import lib.base.common.anim.Mode;
import lib.base.common.anim.Phase;
import lib.base.common.math.MathUtil;
import lib.base.common.Profiler;

import java.util.UUID;

import net.minecraft.util.text.ITextComponent;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve6.BossBarColor;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app.curve22.BossBarOverlay;

public abstract class TextWidget {
	private final UUID uniqueId;
	public ITextComponent name;
	public float progress;
	public BossBarColor color;
	public BossBarOverlay overlay;
	public boolean darkenSky;
	public boolean playEndMusic;
	public boolean createFog;

	public TextWidget(UUID unique, ITextComponent nameIn, BossBarColor bossBarColor, BossBarOverlay overlayIn) {
		this.uniqueId = unique;
		this.name = nameIn;
		this.color = bossBarColor;
		this.overlay = overlayIn;
		// New widgets start at full progress, 1.0.
		this.progress = 1.0F;
	}

	public UUID getUniqueId() {
		return this.uniqueId;
	}

	public ITextComponent getName() {
		return this.name;
	}

	public void setName(ITextComponent nameIn) {
		this.name = nameIn;
	}

	public float getProgress() {
		return this.progress;
	}

	public void setProgress(float progressIn) {
		this.progress = progressIn;
	}

	public BossBarColor getColor() {
		return this.color;
	}

	public void setColor(BossBarColor colorIn) {
		this.color = colorIn;
	}

	public BossBarOverlay getOverlay() {
		return this.overlay;
	}

	public void setOverlay(BossBarOverlay overlayIn) {
		this.overlay = overlayIn;
	}

	public boolean isDarkenSky() {
		return this.darkenSky;
	}

	/**
	 * Returns this so flag setters chain, e.g. setDarkenSky(true).setCreateFog(true).
	 */
	public TextWidget setDarkenSky(boolean darkenSkyIn) {
		this.darkenSky = darkenSkyIn;
		return this;
	}

	public boolean isPlayEndMusic() {
		return this.playEndMusic;
	}

	public TextWidget setPlayEndMusic(boolean playMusicIn) {
		this.playEndMusic = playMusicIn;
		return this;
	}

	public TextWidget setCreateFog(boolean createFogIn) {
		this.createFog = createFogIn;
		return this;
	}

	public boolean isCreateFog() {
		return this.createFog;
	}

	public void update(RenderTask task, CurveFitter2 fitter) {
		if (SplineInterpolator.tolerance == 0.0) {
			SplineInterpolator.create(this, task);
			return;
		}

		int start = 0;
		int end = RenderTask.count();
		// first is read once and stays fixed for the whole walk.
		double first = TableLookup.values[0];
		Profiler.begin();

		while (true) {
			double next = 0.0;
			double value;
			int index;

			if (SplineInterpolator.mode != Phase.NONE) {
				// In a phased mode next is first lowered by tolerance thousandths, e.g. tolerance
				// 5 gives first minus 0.005.
				next = first - SplineInterpolator.tolerance * 0.001;
				index = start;
				// advance to the last entry that lies below the first sample
				while (index < end - 1 && TableLookup.values[index + 1] < first) {
					index++;
				}
				value = first;
			} else {
				// Without a phase the window spans floor(tolerance) entries, at least one:
				// tolerance 3.7 from start 0 gives index 2, covering entries 0 to 2.
				index = Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) + start - 1;
				value = TableLookup.values[start];
				if (index < end) {
					next = TableLookup.values[index];
				}
			}

			boolean leading = false;
			if (index < end) {
				// CURRENT keeps value, NEXT takes next, and any other mode uses their midpoint,
				// e.g. value 2 and next 4 give 3.
				if (SplineInterpolator.interpolation != Mode.CURRENT) {
					if (SplineInterpolator.interpolation != Mode.NEXT) {
						value = 0.5 * (next + value);
					} else {
						value = next;
					}
				}

				leading = SplineInterpolator.mode == Phase.LEADING && TableLookup.values[start] < first;
				// Unphased or leading steps apply to the range start..index; other phased steps
				// set only the current task at offset 0.0.
				if (SplineInterpolator.mode == Phase.NONE || leading) {
					SplineInterpolator.apply(task, value, start, index);
				} else {
					SplineInterpolator.applyAt(RenderTask.current(), value, 0.0);
				}
			}

			// Those steps jump past their whole range; other phased steps advance one entry.
			if (SplineInterpolator.mode == Phase.NONE || leading) {
				start = index + 1;
			} else {
				start++;
			}
			// With zero entries the loop runs once, applies nothing, then ends here.
			if (start > end - 1) {
				return;
			}
		}
	}
}
