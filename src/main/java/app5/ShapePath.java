/*
 * Builds a positioned, sized instance whose constructors all funnel into the eleven-argument
 * constructor, which writes its arguments into inherited fields. The factories and shorter
 * constructors only differ in the settings, size, alignment and offsets they pass down. playAt
 * walks the shared TableLookup.values table in windows, guided by SplineInterpolator's static
 * tolerance, phase and mode, and emits one value per window.
 */
package app5;

import lib.engine.core.state.Mode;
import lib.engine.core.state.Phase;
import lib.engine.core.math.MathUtil;
import lib.engine.core.Profiler;

import app.curve3.TableLookup;

import curve5.Bounds2;

import app.curve10.SplineInterpolator;

import app.curve11.CodecWrapper;

import app.render2.Settings;

import app.text.layout.Vector3;
import app.text.layout.SoundInstance;

import app.curve15.RenderTask;

import app7.Align;

import app.curve22.Input;

public class ShapePath extends SoundInstance {
	
	private static String[] keys;
	
	public ShapePath(CodecWrapper value, Settings options, float width, float height, Vector3 pos) {
		// Each coordinate is shifted by 0.5, so a position of (2, 0, 5) becomes offsets (2.5, 0.5,
		// 5.5).
		this(value, options, width, height, pos.getX() + 0.5D, pos.getY() + 0.5D, pos.getZ() + 0.5D);
	}
	
	public static ShapePath create(CodecWrapper value, float width) {
		return createSized(value, width, 0.25F);
	}
	
	public static ShapePath createSized(CodecWrapper value, float width, float height) {
		return new ShapePath(value.getValue(), Settings.DEFAULT, height, width, false, 0, Align.CENTER, 0.0D, 0.0D, 0.0D, true);
	}
	
	public static ShapePath createUnit(CodecWrapper value) {
		return new ShapePath(value.getValue(), Settings.ALT, 1.0F, 1.0F, false, 0, Align.CENTER, 0.0D, 0.0D, 0.0D, true);
	}
	
	public static ShapePath createAt(CodecWrapper value, double dx, double dy, double dz) {
		return new ShapePath(value, Settings.WIDE, 4.0F, 1.0F, false, 0, Align.BOTTOM, dx, dy, dz);
	}
	
	public static ShapePath createMirrored(CodecWrapper value, float width, float height) {
		return new ShapePath(value.getValue(), Settings.BASE, height, width, false, 0, Align.CENTER, 0.0D, 0.0D, 0.0D, true);
	}
	
	public static ShapePath createMirroredUnit(CodecWrapper value) {
		return createMirrored(value, 1.0F, 1.0F);
	}
	
	public static ShapePath createAtUnit(CodecWrapper value, double dx, double dy, double dz) {
		return new ShapePath(value, Settings.BASE, 1.0F, 1.0F, false, 0, Align.BOTTOM, dx, dy, dz);
	}
	
	public ShapePath(CodecWrapper value, Settings options, float width, float height, double dx, double dy, double dz) {
		this(value, options, width, height, false, 0, Align.BOTTOM, dx, dy, dz);
	}
	
	/**
	 * Unwraps the value and fixes the last flag to false; the public factories that call the final
	 * constructor directly pass true instead.
	 */
	private ShapePath(CodecWrapper value, Settings options, float width, float height, boolean depth, int color, Align light, double dx, double dy, double dz) {
		this(value.getValue(), options, width, height, depth, color, light, dx, dy, dz, false);
	}
	
	/**
	 * Arguments map in order: width to volume, height to pitch, dx, dy and dz to minDistance,
	 * maxDistance and rolloff, depth to looping, color to priority, light to attenuation, enabled
	 * to relative.
	 */
	public ShapePath(Input value, Settings options, float width, float height, boolean depth, int color, Align light, double dx, double dy, double dz, boolean enabled) {
		super(value, options);
		this.volume = width;
		this.pitch = height;
		this.minDistance = dx;
		this.maxDistance = dy;
		this.rolloff = dz;
		this.looping = depth;
		this.priority = color;
		this.attenuation = light;
		this.relative = enabled;
	}
	
	@Override
	public void playAt(RenderTask task, Bounds2 bounds) {
		// A zero tolerance skips the table walk entirely and hands the work to
		// SplineInterpolator.create.
		if (SplineInterpolator.tolerance == 0.0D) {
			SplineInterpolator.create(this, task);
			return;
		}
		int start = 0;
		int count = RenderTask.getCount();
		// The table's first entry is the reference every non-fixed window and the SCAN test
		// compare against.
		double first = TableLookup.values[0];
		Profiler.mark();
		while (true) {
			double end = 0.0D;
			int last;
			double value;
			if (SplineInterpolator.phase != Phase.FIXED) {
				end = first - SplineInterpolator.tolerance * 0.001D;
				last = start;
				// advance while the next entry is still below the first one
				while (last < count - 1 && TableLookup.values[last + 1] < first) {
					last++;
				}
				value = first;
			} else {
				// Fixed windows span max(floor(tolerance), 1) entries; tolerance 3.7 with start 2
				// gives last 4, value values[2], end values[4].
				last = Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) + start - 1;
				value = TableLookup.values[start];
				if (last < count) {
					end = TableLookup.values[last];
				}
			}
			boolean advance;
			// A window running past the table emits nothing and leaves advance false.
			if (last >= count) {
				advance = false;
			} else {
				// START keeps the window's first value, END takes end, any other mode takes the
				// midpoint, so 2 and 4 give 3.
				if (SplineInterpolator.mode != Mode.START) {
					if (SplineInterpolator.mode != Mode.END) {
						value = 0.5D * (end + value);
					} else {
						value = end;
					}
				}
				// Only SCAN can advance, and only while the window's first entry is below the
				// reference.
				advance = SplineInterpolator.phase == Phase.SCAN && TableLookup.values[start] < first;
				if (SplineInterpolator.phase == Phase.FIXED || advance) {
					SplineInterpolator.emit(task, value, start, last);
				} else {
					SplineInterpolator.emit(RenderTask.isEnabled(), value, 0.0D);
				}
			}
			int next;
			// FIXED or advancing steps just past the window; otherwise start moves on by one entry.
			if (SplineInterpolator.phase == Phase.FIXED || advance) {
				next = last + 1;
			} else {
				next = start + 1;
			}
			start = next;
			// The walk ends once the next start would fall past the last entry.
			if (next > count - 1) {
				return;
			}
		}
	}
	
}
