/*
 * Draws a label that grows when hovered and gives a numeric table to a spline helper. Pointer
 * moves set a hover flag and point the transition at an expanded or collapsed state. render reads
 * the transition's progress to scale the box around its centre and fade in a caption above it.
 * animate walks TableLookup.values in segments and reports one value per segment, with
 * SplineInterpolator's static settings deciding the segment bounds and the value.
 */
package app.curve9;

import engine.base.core.Profiler;
import engine.base.core.types.Mode;
import engine.base.core.types.Phase;
import engine.base.core.math.MathUtil;

import org.lwjgl.opengl.GL11;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.Owner2;
import app2.Transition;

import app3.FontRenderer;
import app3.search2.AnimatedPanel;

import app.curve10.SplineInterpolator;
import app.curve10.Dimensioned;

import app.render3.Bounds;

import app.render4.ShapeDrawer;
import app.render4.Colors;

import app.curve15.RenderTask;
import app.curve15.AnimState;

import app.curve16.Theme;

import app.animation.curve.GameContext;

import app.render5.Surface;

public class HoverLabel extends AnimatedPanel implements Dimensioned {

    /**
     * Mirrors isHovered() as of the last pointer move, and selects the transition's target state.
     */
    public boolean expanded;
    public Transition sprite;

    /**
     * Every constructor starts collapsed with the same Transition(90, 90, COLLAPSED), so a new
     * label is drawn unscaled.
     */
    public HoverLabel(Owner2 owner, String string, int x, int y, int width, int height, Surface surface, Bounds bounds, String text, FontRenderer fontRenderer) {
        super(owner, string, x, y, width, height, surface, bounds, text, fontRenderer);
        this.expanded = false;
        this.sprite = new Transition(90, 90, AnimState.COLLAPSED);
    }

    private static String[] tokens;

    public HoverLabel(Owner2 owner, String string, int x, int y, int width, int height, Surface surface, Bounds bounds, String text) {
        super(owner, string, x, y, width, height, surface, bounds, text);
        this.expanded = false;
        this.sprite = new Transition(90, 90, AnimState.COLLAPSED);
    }

    public HoverLabel(Owner2 owner, String string, int x, int y, int width, int height, Surface surface, Bounds bounds) {
        super(owner, string, x, y, width, height, surface, bounds);
        this.expanded = false;
        this.sprite = new Transition(90, 90, AnimState.COLLAPSED);
    }

    public HoverLabel(Owner2 owner, String string, int x, int y, int width, int height, Surface surface) {
        super(owner, string, x, y, width, height, surface, new Bounds(Theme.PALETTE.DEFAULT_COLOR, Theme.PALETTE.DEFAULT_COLOR));
        this.expanded = false;
        this.sprite = new Transition(90, 90, AnimState.COLLAPSED);
    }

    @Override
    public void onPointerMove(int pointerX, int pointerY) {
        super.onPointerMove(pointerX, pointerY);
        // Hover is re-read on every move, so the transition reverses as soon as the pointer
        // leaves.
        this.expanded = isHovered();
        Transition transition = this.sprite;
        AnimState state;
        if (!this.expanded) {
            state = AnimState.COLLAPSED;
        } else {
            state = AnimState.EXPANDED;
        }
        transition.setState(state);
    }

    @Override
    public void render(float alpha) {
        // The scale runs from 1.0 to 1.2 as progress rises; a progress of 0.5 gives 1.1.
        float scale = 1.0F + this.sprite.getProgress() * 0.2F;

        float blend;
        // A pressed label moves the lerp factor from 1.0 to 0.9, shifting the fill slightly toward
        // the top colour.
        if (!isPressed()) {
            blend = 0.0F;
        } else {
            blend = 0.1F;
        }
        int width = (int)(getBoxWidth() * scale);
        int height = (int)(getBoxHeight() * scale);

        // Half the extra width is taken off the centre, so growth is symmetric: a box 100 wide at
        // scale 1.1 becomes 110 wide and starts 5 to the left.
        int boxX = getCenterX() - (width - getBoxWidth()) / 2;
        // The box also moves up by half its height times the extra scale, so it grows upward as
        // well as outward.
        int boxY = (int)(getCenterY() - (height - getBoxHeight()) / 2 - getBoxHeight() / 2 * (scale - 1.0F));


        float[] arrayOfFloat = Colors.getDrawBounds(getSurface().getWidth(), getSurface().getHeight(), width, height);
        ShapeDrawer.drawRect(getX() + boxX - this.offsetX, getY() + boxY - this.offsetY, getX() + boxX - this.offsetX + width, getY() + boxY - this.offsetY + height);
        ShapeDrawer.drawTexture(boxX + arrayOfFloat[0], boxY + arrayOfFloat[1], arrayOfFloat[2], arrayOfFloat[3], getSurface(), Colors.withAlpha(Colors.lerp(this.bounds.getLeft(), this.bounds.getTop(), 1.0F - blend), alpha));
        if (getText() != null) {
            ShapeDrawer.drawString(getFontRenderer(), boxX + width / 2, boxY + height / 2, getText(), Colors.withAlpha(this.bounds.getBottom(), alpha), this.bounds.getLeading(), this.bounds.getTrailing());
        }

        ShapeDrawer.popClip();


        FontRenderer font = getFontRenderer();

        // While scaled up, fade in an enlarged caption above the label
        if (scale > 1.0F) {
            // The divisor is getWidth() - 1 = 0.2, so fade maps scale 1.0..1.2 onto 0..1; scale
            // 1.1 gives 0.5, and both backdrop and text use 60 percent of it.
            float fade = (scale - 1.0F) / (getWidth() - 1.0F);
            GL11.glPushMatrix();

            String str;
            if (getText() != null) {
                str = getText();
            } else {
                // DEFAULT_TEXT stands in when the label has no text, so the caption width can
                // always be measured.
                str = DEFAULT_TEXT;
            }
            // Places the caption origin so the text is centred on the box horizontally, above its
            // centre.
            GL11.glTranslatef(getCenterX() + getBoxWidth() / 2 - font.getStringWidth(str) / 2, getCenterY() + getBoxHeight() - 40, 0.0F);
            // The factor scale / getWidth() reaches exactly 1 at full hover, so the caption is drawn
            // at natural size only once fully expanded.
            GL11.glScalef(scale / getWidth(), scale / getWidth(), scale / getWidth());
            // With GL_ALWAYS no fragment is dropped by the alpha test, so the caption still draws
            // while almost transparent.
            GL11.glAlphaFunc(GL11.GL_ALWAYS, 0.0F);
            ShapeDrawer.drawTexture((1.0F - scale / getWidth()) * font.getStringWidth(str) / 2.0F + 1.0F - font.getStringWidth(str) / 2.0F, font.getStringHeight(str) / 3.0F, font.getStringWidth(str) * 2, font.getStringHeight(str) * 3.0F, FrameParts.DEFAULT, fade * 0.6F);

            ShapeDrawer.drawString(font, (1.0F - scale / getWidth()) * font.getStringWidth(str) / 2.0F + 1.0F, 40.0F, str, Colors.withAlpha(getBounds().getLeft(), fade * 0.6F));

            GL11.glPopMatrix();
        }
        super.renderOverlay(alpha);
    }

    @Override
    public float getWidth() {
        return 1.2F;
    }

    @Override
    public float getHeight() {
        // Height varies inversely with density: density 30 gives 0.07, and density 60 gives 0.035.
        return 0.07F * (30.0F / GameContext.getDensity());
    }

    @Override
    public void animate(RenderTask task, CurveFitter2 fitter) {
        // A zero tolerance skips the table walk and passes the work to SplineInterpolator.create.
        if (SplineInterpolator.tolerance == 0.0D) {
            SplineInterpolator.create(this, task);
            return;
        }

        int start = 0;
        int limit = RenderTask.getBufferLimit();

        // Every segment in the non-NONE modes is measured against this first table entry, not
        // against its own start.
        double first = TableLookup.values[0];
        Profiler.mark();
        // Walk the table segment by segment and report a value for each one
        while (true) {
            double low = 0.0D;
            int end;
            double value;
            if (SplineInterpolator.mode != Phase.NONE) {
                low = first - SplineInterpolator.tolerance * 0.001D;
                end = start;
                // In a non-NONE mode a segment extends while the next table value stays below the
                // first value, first.
                while (end < limit - 1 && TableLookup.values[end + 1] < first) {
                    end++;
                }
                value = first;
            } else {
                // In NONE mode each segment spans max(tolerance, 1) entries: tolerance 3 at start
                // 0 gives end 2, value values[0] and low values[2].
                end = Math.max(MathUtil.toInt(SplineInterpolator.tolerance), 1) + start - 1;
                value = TableLookup.values[start];
                // When the segment runs past the limit, low stays 0 and no value is reported for
                // it.
                if (end < limit) {
                    low = TableLookup.values[end];
                }
            }

            boolean matched = false;
            if (end < limit) {
                if (SplineInterpolator.interpolation != Mode.UPPER) {
                    if (SplineInterpolator.interpolation != Mode.LOWER) {
                        // Except in UPPER or LOWER mode, the reported value is the midpoint of the
                        // low and start values; LOWER reports low and UPPER keeps the start value.
                        value = 0.5D * (low + value);
                    } else {
                        value = low;
                    }
                }
                // Only PARTIAL mode with a start entry below the first entry counts as a matched
                // range reported with its bounds; other non-NONE segments report just the value.
                matched = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[start] < first;
                if (SplineInterpolator.mode == Phase.NONE || matched) {
                    SplineInterpolator.report(task, value, start, end);
                } else {
                    SplineInterpolator.reportValue(RenderTask.current(), value, 0.0D);
                }
            }

            // A handled range moves start past it; otherwise start moves on by one entry
            int next;
            if (SplineInterpolator.mode != Phase.NONE && !matched) {
                next = start + 1;
            } else {
                next = end + 1;
            }
            start = next;
            // The walk stops once start would move past the last index, limit - 1.
            if (next > limit - 1) {
                return;
            }
        }
    }
}
