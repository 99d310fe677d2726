package app.search2;

import engine.core.common.Profiler;
import engine.core.common.mode.Mode;
import engine.core.common.mode.Phase;
import engine.core.common.math.MathUtil;

import org.lwjgl.opengl.GL11;

import app.curve.HoverButton;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app2.Screen;

import app.FontRenderer;

import app.curve10.SplineInterpolator;

import render3.Bounds;

import app.render4.ShapeDrawer;
import render4.Colors;

import app.curve15.RenderTask;

import theme.palette.Palette;

import app.render5.Surface;

public class AnimatedPanel extends HoverButton {
	private static String[] strings;

	/**
	 * Bounds used when none are given.
	 */
	public static final Bounds DEFAULT_BOUNDS;

	static {
		// The default bounds pair the palette's default color with a copy faded by 0.1.
		DEFAULT_BOUNDS = new Bounds(Palette.DEFAULT.color,
				Colors.fade(Palette.DEFAULT.color, 0.1F));
	}

	/**
	 * Drawing surface.
	 */
	public Surface surface;

	/**
	 * Constructs a new panel with the given text label, location, size, surface,
	 * font, and rendering bounds.
	 * 
	 * @param screen
	 *            new panel's parent screen
	 * @param label
	 *            new panel's text label
	 * @param x
	 *            new panel's X-axis location
	 * @param y
	 *            new panel's Y-axis location
	 * @param width
	 *            new panel's width
	 * @param height
	 *            new panel's height
	 * @param surface
	 *            new panel's drawing surface
	 * @param bounds
	 *            new panel's color bounds (used for rendering)
	 * @param name
	 *            new panel's name
	 * @param font
	 *            new panel's font renderer
	 */
	public AnimatedPanel(Screen screen, String label, int x, int y, int width,
			int height, Surface surface, Bounds bounds, String name,
			FontRenderer font) {
		super(screen, label, x, y, width, height, bounds, name, font);
		this.surface = surface;
	}

	/**
	 * Constructs a new panel with the given text label, location, size, surface,
	 * and rendering bounds.
	 * 
	 * @param screen
	 *            new panel's parent screen
	 * @param label
	 *            new panel's text label
	 * @param x
	 *            new panel's X-axis location
	 * @param y
	 *            new panel's Y-axis location
	 * @param width
	 *            new panel's width
	 * @param height
	 *            new panel's height
	 * @param surface
	 *            new panel's drawing surface
	 * @param bounds
	 *            new panel's color bounds (used for rendering)
	 * @param name
	 *            new panel's name
	 */
	public AnimatedPanel(Screen screen, String label, int x, int y, int width,
			int height, Surface surface, Bounds bounds, String name) {
		super(screen, label, x, y, width, height, bounds, name);
		this.surface = surface;
	}

	/**
	 * Constructs a new panel with the given text label, location, size, surface,
	 * and rendering bounds.
	 * 
	 * @param screen
	 *            new panel's parent screen
	 * @param label
	 *            new panel's text label
	 * @param x
	 *            new panel's X-axis location
	 * @param y
	 *            new panel's Y-axis location
	 * @param width
	 *            new panel's width
	 * @param height
	 *            new panel's height
	 * @param surface
	 *            new panel's drawing surface
	 * @param bounds
	 *            new panel's color bounds (used for rendering)
	 */
	public AnimatedPanel(Screen screen, String label, int x, int y, int width,
			int height, Surface surface, Bounds bounds) {
		super(screen, label, x, y, width, height, bounds);
		this.surface = surface;
	}

	/**
	 * Constructs a new panel with the given text label, location, size, and
	 * surface, using the default bounds.
	 * 
	 * @param screen
	 *            new panel's parent screen
	 * @param label
	 *            new panel's text label
	 * @param x
	 *            new panel's X-axis location
	 * @param y
	 *            new panel's Y-axis location
	 * @param width
	 *            new panel's width
	 * @param height
	 *            new panel's height
	 * @param face
	 *            new panel's drawing surface
	 */
	public AnimatedPanel(Screen screen, String label, int x, int y, int width,
			int height, Surface face) {
		super(screen, label, x, y, width, height, DEFAULT_BOUNDS);
		// The surface is stored after the parent constructor returns, so it is still null during
		// that constructor.
		this.surface = face;
	}

	/** Returns the drawing surface. */
	public Surface getSurface() {
		return surface;
	}

	/**
	 * Sets the drawing surface to the given <code>surface</code>.
	 * 
	 * @param surface
	 *            new drawing surface
	 */
	public void setSurface(Surface surface) {
		this.surface = surface;
	}

	/** Draws the surface, the label and then the content of the panel. */
	@Override
	public void render(float partial) {
		float factor;
		// check if visible
		if (!isVisible()) {
			// The factor sets the mix between the left and top colors through 1 - factor, so 0.3
			// keeps 70% of the left color, 0 keeps all of it, and 1.5 gives a weight of -0.5.
			factor = 0.3F;
		} else if (isDisabled()) {
			factor = 0.0F;
		} else if (isPressed()) {
			factor = 1.5F;
		} else {
			// animation
			factor = Math.max(partial * hoverProgress, 0.0F);
		}

		// draw object (background)
		ShapeDrawer.drawTexture(getX(), getY(), getWidth(), getHeight(), getSurface(), Colors.withAlpha(
				Colors.lerp(bounds.getLeft(), bounds.getTop(), 1.0F - factor),
				(bounds.getLeft() >> 24 & 0xFF) / 255.0F * partial));
		// draw object (label)
		if (getLabel() != null)
			ShapeDrawer.drawString(getFont(), getX() + getWidth() / 2,
					getY() + getHeight() / 2, getLabel(),
					Colors.withAlpha(bounds.getBottom(), partial),
					bounds.getLeading(), bounds.getTrailing());
		// draw (children)
		GL11.glPushMatrix();
		super.renderContent(partial);
		GL11.glPopMatrix();
	}

	@Override
	public void animate(RenderTask task, CurveFitter2 fitter) {
		// initialize if necessary
		if (SplineInterpolator.tolerance == 0.0D) {
			// The first call only sets up the interpolator while its tolerance is still zero and
			// draws nothing; the table walk starts on a later call.
			SplineInterpolator.create(this, task);
			return;
		}
		int table = 0;
		// Entries at or beyond this count are never read as window ends.
		int count = RenderTask.getBufferLimit();
		// Every pass measures against the first table entry, not against the entry at the current
		// position.
		double first = TableLookup.values[0];
		Profiler.start();
		while (true) {
			double low = 0.0;
			int index;
			double value;
			int end;
			if (SplineInterpolator.mode != Phase.NONE) {
				// The lower value sits tolerance thousandths below the first table value, so a
				// tolerance of 500 puts it 0.5 below.
				low = first - SplineInterpolator.tolerance * 0.001;
				index = table;
				// skip the following entries that are still below the first value
				while (index < count - 1 && TableLookup.values[index + 1] < first) {
					index++;
				}
				value = first;
				end = index;
			} else {
				// In this phase a window covers floor(tolerance) entries starting at table; with
				// tolerance 4.7 and table 10 the window ends at index 13.
				index = Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) + table - 1;
				value = TableLookup.values[table];
				end = index;
				if (index < count) {
					low = TableLookup.values[index];
				}
			}
			// A window that runs past the buffer limit reports nothing, and index is cleared so
			// that it reads as not advanced.
			if (end >= count) {
				index = 0;
			} else {
				if (SplineInterpolator.kind != Mode.DIRECT) {
					if (SplineInterpolator.kind != Mode.POINT) {
						// average of the lower and the current value
						value = 0.5 * (low + value);
					} else {
						value = low;
					}
				}
				// from here on, index only flags whether the entries are advanced
				if (SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[table] < first) {
					index = 1;
				} else {
					index = 0;
				}
				if (SplineInterpolator.mode == Phase.NONE || index != 0) {
					SplineInterpolator.report(task, value, table, end);
				} else {
					SplineInterpolator.reportDefault(RenderTask.current(), value, 0.0);
				}
			}
			// move past the handled entries
			if (SplineInterpolator.mode == Phase.NONE || index != 0) {
				// Entries move past the window in the NONE phase or when the flag is set; otherwise
				// table moves on by one entry.
				table = end + 1;
			} else {
				table++;
			}
			// stop at the end of the table
			if (table > count - 1) {
				return;
			}
		}
	}
}
