package app.curve22;

import a.b.c.m;
import a.b.c.f.ao;
import a.b.c.f.ap;
import a.b.c.j.d;

import org.lwjgl.opengl.GL11;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app2.Owner2;

import app.curve10.SplineInterpolator;

import app.render3.Bounds;

import app.render4.ShapeDrawer;

import app.curve15.RenderTask;

import app.curve16.Colors;

import app.curve20.Timeline;

import app.render5.Gl;
import app.render5.Surface;

public class TexturedButton extends Timeline {

    private static String[] tooltipLines;

    public Surface normalIcon;

    public Surface hoverIcon;

    /**
     * Constructs a {@link TexturedButton} instance within the {@link Owner2}
     * with its location and texture for regular and hovered state.
     *
     * @param parent
     *            The parent of this button
     * @param id
     *            The id of this button
     * @param xIn
     *            The x position of the button
     * @param yIn
     *            The y position of the button
     * @param buttonWidth
     *            The width of this button
     * @param buttonHeight
     *            The height of this button
     * @param buttonDefaultResource
     *            The default texture of this button
     * @param buttonHoverResource
     *            The hover texture of this button
     */
    public TexturedButton(final Owner2 parent, final String id, final int xIn, final int yIn, final int buttonWidth, final int buttonHeight, final String alb, final Surface buttonDefaultResource, final Surface buttonHoverResource) {
        super(parent, id, xIn, yIn, buttonWidth, buttonHeight, Bounds.EMPTY, alb, false);
        this.normalIcon = buttonDefaultResource;
        this.hoverIcon = buttonHoverResource;
    }

    @Override
    public void render(float arg) {
        // Alpha testing is on with a 0.1 cutoff, so icon pixels with alpha at or below 0.1 are not
        // drawn.
        GL11.glAlphaFunc(GL11.GL_GREATER, 0.1F);

        // The icon is a fixed 64x64 square, offset by half of (width - 64); a width of 100 gives
        // an offset of 18.
        final float x = this.x + (this.getWidth() - 64) / 0x02;
        final float y = this.y + 10;
        Surface resource = this.normalIcon;
        if (!this.isHovered()) {
            resource = this.normalIcon;
        } else {
            resource = this.hoverIcon;
        }

        final int color = Colors.DEFAULT.value;
        ShapeDrawer.drawTexture(x, y, 64, 64, resource, color);

        final int middleX = (this.getWidth() / 0x02) + this.x;
        final int middleY = (this.getHeight() / 0x02) + this.y;
        int strColor;
        final String line = this.labelText;
        if (!this.isHovered()) {
            strColor = 0xFF1D1D1D;
        } else {
            strColor = 0xFFFB200D;
        }
        // Centres the label horizontally; a width of 120 and a text width of 40 put it 40 pixels
        // from the left edge.
        final int xLine = this.x + (this.getWidth() - Gl.font.getStringWidth(this.labelText)) / 0x02;
        final int yLine = this.y + this.getHeight() - 50;
        ShapeDrawer.drawString(Gl.font, xLine, yLine, line, strColor);

        super.render(arg);
    }

    /**
     * Steps through {@link TableLookup#values} in segments and passes each
     * segment on to the {@link SplineInterpolator}.
     *
     * @param task
     *            The task context
     */
    @Override
    public void animate(final RenderTask task, final CurveFitter2 fitter) {
        // A zero tolerance hands the whole job to SplineInterpolator.create and skips the segment
        // stepping.
        if (SplineInterpolator.tolerance == 0.0) {
            SplineInterpolator.create(this, task);
            return;
        }

        int offset = 0;

        final int bufferLimit = RenderTask.getBufferLimit();

        // Every segment is measured against this reference value taken from the first table entry.
        final double first = TableLookup.values[0];

        m.a();

        while (true) {
            int tmp;
            int idx;
            double last = 0.0;
            double next;

            if (SplineInterpolator.mode != ap.a) {
                last = first - SplineInterpolator.tolerance * 0.001;
                idx = offset;

                // Scans forward while the following value stays below the reference, stopping at
                // bufferLimit - 1 so idx + 1 never leaves the buffer.
                while (idx < bufferLimit - 1 && TableLookup.values[idx + 1] < first) {
                    idx++;
                }
                next = first;
                tmp = idx;
            } else {
                // The segment end is offset + d.a(tolerance) - 1; last is only read when that end
                // lies inside the buffer and otherwise stays 0.
                idx = Math.max(d.a(SplineInterpolator.tolerance), 1) + offset - 1;
                next = TableLookup.values[offset];
                tmp = idx;
                if (idx < bufferLimit) {
                    last = TableLookup.values[idx];
                }
            }

            // idx from here on marks whether the segment end is reported
            if (tmp >= bufferLimit) {
                idx = 0;
            } else {
                // Sampling ao.a keeps next, ao.c takes last, and any other value takes the
                // midpoint, so last 2 and next 4 give 3.
                if (SplineInterpolator.sampling != ao.a) {
                    if (SplineInterpolator.sampling != ao.c) {
                        next = 0.5 * (last + next);
                    } else {
                        next = last;
                    }
                }

                if (SplineInterpolator.mode == ap.b && TableLookup.values[offset] < first) {
                    idx = 1;
                } else {
                    idx = 0;
                }

                if (SplineInterpolator.mode == ap.a || idx != 0) {
                    SplineInterpolator.report(task, next, offset, tmp);
                } else {
                    SplineInterpolator.next(RenderTask.isEnabled(), next, 0.0);
                }
            }

            final int nextOffset;
            // A reported segment moves the offset past its end; otherwise the offset moves on by
            // one entry.
            if (SplineInterpolator.mode == ap.a || idx != 0) {
                nextOffset = tmp + 1;
            } else {
                nextOffset = offset + 1;
            }

            offset = nextOffset;
            // Stepping ends once the offset passes the last buffer index.
            if (nextOffset > bufferLimit - 1) {
                return;
            }
        }
    }

}
