/*
 * Draws a segment run with an optional alpha-tested backdrop under a faded icon, and animates it
 * by walking the shared lookup table in windows, submitting each window's value to the spline
 * interpolator. render and animate are independent of each other. animate reads the interpolator's
 * static offset, phase and mode and the static value table, so its result depends on what they
 * hold when it is called.
 */
package app.curve20;

import core.lib.common.flow.Mode;
import core.lib.common.flow.Phase;
import core.lib.common.math.MathUtil;
import core.lib.common.Profiler;

import org.lwjgl.opengl.GL11;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.search.Alignment;

import app2.Screen;

import app3.FontRenderer;

import app.curve10.SplineInterpolator;

import app.render3.Bounds;

import app.render4.ShapeDrawer;
import app.render4.ColorUtil;

import app4.Partition.RenderTask;

import app5.curve16.Colors;
import app.curve16.FontFaces;

import app.curve18.SegmentRun;

public class BackedSegmentRun extends SegmentRun {

    private static String[] tokens;

    /**
     * Shared default bounds, with all four colors set to the base palette color and leading and
     * trailing alignment.
     */
    public static Bounds DEFAULT = new Bounds(
            Colors.Palette.BASE,
            Colors.Palette.BASE,
            Colors.Palette.BASE,
            Colors.Palette.BASE,
            Alignment.LEADING,
            Alignment.TRAILING);

    /**
     * When true, render draws the backdrop before the icon; both constructors start it false.
     */
    public boolean alphaTested;

    public BackedSegmentRun (
            Screen parent,
            String type,
            int x , int y,
            int width, int height,
            Bounds color, String secondLetter) {
        super(parent, type, x, y, width, height, color, secondLetter,
                false);
        this.alphaTested = false;
    }

    public BackedSegmentRun (
            Screen parent,
            String name, int x, int y, int width, int height,
            Bounds color, String text, FontRenderer fontRenderer) {
        super(parent, name, x, y,
                width, height,
                color, text, fontRenderer,
                false);
        this.alphaTested = false;
    }

    @Override
    public void render(float partialTicks) {
        if (this.alphaTested) {
            // Fragments below 0.01 alpha are discarded so a nearly transparent backdrop leaves no
            // trace; the test is reset to ALWAYS afterwards so later drawing is unaffected.
            GL11.glAlphaFunc(GL11.GL_GEQUAL, 0.01F);
            ShapeDrawer.draw(
                    FontFaces.BACKDROP,
                    getX(), getY(),
                    getWidth(), ColorUtil.withAlpha(Colors.Palette.BASE, partialTicks));
            GL11.glAlphaFunc(GL11.GL_ALWAYS, 0.0F);
        }

        if (icon != null) {
            // The icon's alpha is the bottom color's own alpha scaled by partialTicks, so 0.5 on a
            // color with alpha 0.8 gives 0.4.
            ShapeDrawer.draw(
                    getIcon(),
                    getX(), getY(),
                    getWidth(),
                    ColorUtil.withAlpha(bounds.getBottom(), partialTicks * ColorUtil.alphaOf(bounds.getBottom())));
        }
    }

    @Override
    public void animate(RenderTask task, CurveFitter2 fitter) {
        // A zero offset means no windowing, so the whole run is submitted at once.
        if (SplineInterpolator.offset == 0.0) {
            SplineInterpolator.submit(this, task);
            return;
        }

        int start = 0;
        int count = RenderTask.count();
        double first = TableLookup.values[0];
        Profiler.start();

        while (true) {
            double other = 0.0;
            int index;
            double value;

            if (SplineInterpolator.phase != Phase.INDEXED) {
                // Outside the indexed phase the partner value lies offset thousandths below the
                // first table value; first 2.0 with offset 500 gives 1.5.
                other = first - SplineInterpolator.offset * 0.001;
                index = start;
                // skip entries that still lie before the first value
                while (index < count - 1 && TableLookup.values[index + 1] < first) {
                    index++;
                }
                value = first;
            } else {
                // In the indexed phase the window spans floor(offset) entries from start, at least
                // one; offset 3.7 at start 0 gives index 2, covering entries 0 to 2.
                index = Math.max(MathUtil.floor(SplineInterpolator.offset), 1) + start - 1;
                value = TableLookup.values[start];
                if (index < count) {
                    other = TableLookup.values[index];
                }
            }

            int end = index;
            boolean matched = false;

            if (end < count) {
                // START keeps value, END takes other, and any other mode averages them, so 2.0 and
                // 1.5 give 1.75.
                if (SplineInterpolator.mode != Mode.START) {
                    if (SplineInterpolator.mode != Mode.END) {
                        value = 0.5 * (other + value);
                    } else {
                        value = other;
                    }
                }

                matched = SplineInterpolator.phase == Phase.SEARCHING
                        && TableLookup.values[start] < first;

                if (SplineInterpolator.phase == Phase.INDEXED || matched) {
                    SplineInterpolator.submit(task, value, start, end);
                } else {
                    SplineInterpolator.submit(RenderTask.current(), value, 0.0);
                }
            }

            int next;
            // index is never below start, so next is at least start + 1 and the loop always
            // advances until it passes the last entry.
            if (SplineInterpolator.phase == Phase.INDEXED || matched) {
                next = end + 1;
            } else {
                next = start + 1;
            }

            start = next;
            if (next > count - 1) {
                return;
            }
        }
    }
}
