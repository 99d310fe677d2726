package app.text.layout;

import curve5.Bounds2;

import lib.core.util.state.Mode;
import lib.core.util.state.Phase;
import lib.core.util.math.MathUtil;
import lib.core.util.Profiler;

import net.minecraft.util.text.StringTextComponent;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import render.RenderStates;

import app.curve15.RenderTask;

import app.animation.curve.GameContext;

import app7.PathBuilder;

import app.curve22.Input;

public abstract class SliderWidget extends NarratableButton {

    public Input input;
    public boolean scrollable;
    public int texU, texV, textureWidth, textureHeight;

    /** Where the widget is drawn, and its drawn width and height (as the list panels name them). */
    public int originX, originY, textColor, shadowColor;
    /** The sprite's texture corner, and the steps to the scrollable and hovered sprites beside it. */
    public int contentX, contentY, extraX, rowStep;
    /** The texture the sprites are cut from. */
    public Input selectedIndex;
    public curve5.Anchor anchor;

    public SliderWidget(int x, int y, int width, int height, boolean scrollable) {
        super(x, y, width, height, StringTextComponent.field_240750_d_);
        this.scrollable = scrollable;
        this.originX = x;
        this.originY = y;
        this.textColor = width;
        this.shadowColor = height;
    }

    /** Sets the sprite's texture corner (u, v) and the steps du, dv to its neighbouring sprites. */
    public void setBounds(int u, int v, int du, int dv, curve5.Anchor anchor) {
        this.contentX = u;
        this.contentY = v;
        this.extraX = du;
        this.rowStep = dv;
        this.anchor = anchor;
    }

    /** Whether the pointer is over the widget, which moves the drawn sprite down one row. */
    public boolean hasMore() {
        return isHovered();
    }

    /** Draws the sprite at texture (u, v) with the given size at (x, y). */
    public void drawTextWithShadow(PathBuilder matrices, int x, int y, int u, int v, int width, int height) {
        this.blit(matrices, x, y, u, v, width, height);
    }

    public void setLayout(int texU, int texV, int textureWidth, int textureHeight, Input input) {
        this.texU = texU;
        this.texV = texV;
        this.textureWidth = textureWidth;
        this.textureHeight = textureHeight;
        this.input = input;
    }

    public void setScrollable(boolean scroll) {
        scrollable = scroll;
    }

    public boolean isScrollable() {
        return scrollable;
    }

    public void setTextureOffset(int x, int y) {
        this.x = x;
        this.y = y;
    }

    @Override
    public void render(PathBuilder matrices, int mouseX, int mouseY, float partialTicks) {
        // Bind this widget's input before drawing.
        GameContext.getInstance().getInputHandler().bindInput(input);
        RenderStates.enableBlend();
        int goX = texU;
        int goY = texV;

        // Scrollable and vertical states pick the neighbouring sprite one texture width across or
        // one texture height down.
        if (scrollable) {
            goX += textureWidth;
        }

        if (isHovered()) {
            goY += textureHeight;
        }

        // The blit is drawn with blending on, and blending is switched off again right after.
        this.blit(matrices, this.x, this.y, goX, goY, this.width, this.height);
        RenderStates.disableBlend();
    }

    @Override
    public void drawCurve(RenderTask task, CurveFitter2 fitter) {
        // A tolerance of zero takes the plain path and skips the run-based walk below.
        if (SplineInterpolator.tolerance == 0.0) {
            SplineInterpolator.drawPlain(this, task);
            return;
        }

        int rangeStart = 0;
        int limit = RenderTask.getBufferLimit();
        double first = TableLookup.values[0];
        Profiler.mark();

        // Walk the table run by run until the start index passes the last entry
        while (true) {
            double endY = 0.0;
            double value;
            int index;

            if (SplineInterpolator.phase != Phase.NONE) {
                // Outside NONE the run's end value sits just under the first value: a tolerance of
                // 5 puts it 0.005 below first.
                endY = first - SplineInterpolator.tolerance * 0.001;
                index = rangeStart;
                // extend the run while the following entries stay below the first one
                while (index < limit - 1 && TableLookup.values[index + 1] < first) {
                    index++;
                }
                value = first;
            } else {
                // In NONE a run spans floor(tolerance) entries: tolerance 2.7 from rangeStart 4
                // gives index 5, covering entries 4 and 5.
                index = Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) + rangeStart - 1;
                value = TableLookup.values[rangeStart];
                // Guard against reading past the buffer limit when the run would overrun it.
                if (index < limit) {
                    endY = TableLookup.values[index];
                }
            }

            boolean matched = false;
            // A run ending at or beyond limit reports nothing.
            if (index < limit) {
                // START keeps the run's first value, END takes its end value, and any other mode
                // uses the midpoint of the two.
                if (SplineInterpolator.mode != Mode.START) {
                    if (SplineInterpolator.mode == Mode.END) {
                        value = endY;
                    } else {
                        value = 0.5 * (endY + value);
                    }
                }

                // PARTIAL only counts a run whose first entry lies below first.
                matched = SplineInterpolator.phase == Phase.PARTIAL
                        && TableLookup.values[rangeStart] < first;

                if (SplineInterpolator.phase == Phase.NONE || matched) {
                    SplineInterpolator.report(task, value, rangeStart, index);
                } else {
                    SplineInterpolator.reportValue(RenderTask.isEnabled(), value, 0.0);
                }
            }

            // The start moves past the run in NONE or on a PARTIAL match; otherwise rangeStart
            // moves on by one entry.
            if (SplineInterpolator.phase == Phase.NONE || matched) {
                rangeStart = index + 1;
            } else {
                rangeStart++;
            }

            // Stop once the start index passes the last usable entry.
            if (rangeStart > limit - 1) {
                return;
            }
        }
    }

    public abstract void renderContent(RenderTask renderTask, Bounds2 bounds2);
}
