/*
 * Builds a text entry for the modules named by a style, shows them in a tooltip on hover, and
 * draws a colored square plus two regions of a texture. The constructor resolves the module names
 * and picks the texture once, so drawText only binds and draws it. handleScroll walks the shared
 * TableLookup values in segments. It passes each segment, or a constant value, to
 * SplineInterpolator, depending on that class's static tolerance, mode and kind.
 */
package app.curve2;

import engine.core.util.Profiler;
import engine.core.util.state.Mode;
import engine.core.util.state.Phase;
import engine.core.util.math.MathUtil;

import com.google.common.collect.Lists;

import java.util.List;
import java.util.Random;

import net.minecraft.util.text.ITextComponent;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve8.Module;

import app2.ClickListener;

import app.curve10.Style2;
import app.curve10.SplineInterpolator;

import app.render2.RenderSystem;

import app.text.layout.TextRenderable;
import app.curve15.RenderTask;

import app.render.curve.GuiRenderer;

import app.animation.curve.GameContext;
import app.animation.curve.AbstractClientPlayer;

import app7.render6.ColorUtil;
import app7.curve21.Widget;
import app7.PathBuilder;
import app7.Tooltip;

import app.render7.DefaultSkins;

import app.curve22.Input;

public class ModuleListEntry implements TextRenderable {
    private static String[] names;
    private final Style2 style;
    private final Input texture;
    private final List<Module> entries;
    public final Widget owner;

    public ModuleListEntry(Widget owner, Style2 style) {
        this.owner = owner;
        this.style = style;
        this.entries = Lists.newArrayList();
        // Names the module manager does not know are skipped, so entries may be shorter than the
        // style's list, or empty.
        for (String mod : style.getModuleNames()) {
            final Module module = GameContext.getInstance().getModuleManager().getModule(mod);
            if (module == null) continue;
            this.entries.add(module);
        }
        if (!entries.isEmpty()) {
            // A module is picked at random to name the texture, so with three modules any of them
            // may supply it and the icon can differ between constructions; an empty list falls
            // back to the default texture.
            final String name = entries.get(new Random().nextInt(entries.size())).getInfo().getName();
            this.texture = AbstractClientPlayer.loadTexture(name);
            AbstractClientPlayer.registerTexture(this.texture, name);
        } else {
            this.texture = DefaultSkins.getFallbackTexture();
        }
    }

    @Override
    public void handleHover(ClickListener event) {
        event.addTooltip(new Tooltip(entries));
    }

    @Override
    public ITextComponent getText() {
        return style.getDisplayName();
    }

    @Override
    public void drawText(PathBuilder stack, float partialTicks, int alpha) {
        final Integer color = style.getTextStyle().getColor();
        if (color != null) {
            // Each 8-bit channel is scaled to 0..1 and multiplied by partialTicks, so 0xFF8000 at
            // 0.5 gives 0.5, about 0.25 and 0; alpha is shifted into the top byte.
            GuiRenderer.fill(stack, 1, 1, 15, 15, ColorUtil.toRgb(
                    (color >> 16 & 0xFF) / 255f * partialTicks,
                    (color >> 8 & 0xFF) / 255f * partialTicks,
                    (color & 0xFF) / 255f * partialTicks) | alpha << 24);
        }
        GameContext.getInstance().getTextureManager().bindTexture(texture);
        RenderSystem.setColor(partialTicks, partialTicks, partialTicks, alpha / 255f);
        // Both calls draw an 8x8 region of the 64x64 texture into the 12x12 box at (2,2); the
        // second samples 32 pixels further right and is drawn over the first.
        GuiRenderer.drawTexture(stack, 2, 2, 12, 12, 8, 8, 8, 8, 64, 64);
        GuiRenderer.drawTexture(stack, 2, 2, 12, 12, 8 + 32, 8, 8, 8, 64, 64);
    }

    @Override
    public boolean isVisible() {
        final int visible = entries.isEmpty() ? 0 : 255;
        // visible is 0 or 255, and 255 & 5 is 5, so this is true exactly when at least one module
        // was found.
        return (visible & 5) != 0;
    }

    public void handleScroll(RenderTask task, CurveFitter2 fitter) {
        // Without an interpolation offset the task is handed over directly
        if (SplineInterpolator.tolerance == 0.0) {
            SplineInterpolator.start(this, task);
            return;
        }
        final int limit = RenderTask.getBufferLimit();
        final double first = TableLookup.values[0];
        Profiler.push();
        int index = 0;
        while (true) {
            double gradient = 0.0;
            double value;
            int end;
            if (SplineInterpolator.mode != Phase.NONE) {
                // Outside NONE mode the segment grows while the following values stay below the
                // first table value, and value is pinned to that first value.
                gradient = first - SplineInterpolator.tolerance * 0.001;
                end = index;
                while (end < limit - 1 && TableLookup.values[end + 1] < first) {
                    end++;
                }
                value = first;
            } else {
                // In NONE mode segments have a fixed width of floor(tolerance), at least 1:
                // tolerance 3.7 at index 0 gives end 2, so the next segment starts at 3.
                end = Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) + index - 1;
                value = TableLookup.values[index];
                if (end < limit) {
                    gradient = TableLookup.values[end];
                }
            }
            int uSpline;
            // A segment reaching past the buffer limit is not registered; in NONE mode index jumps
            // past the end.
            if (end >= limit) {
                uSpline = SplineInterpolator.mode == Phase.NONE ? end + 1 : index;
            } else {
                // Use the segment's start, its end or the midpoint of both
                if (SplineInterpolator.kind != Mode.START) {
                    if (SplineInterpolator.kind != Mode.END) {
                        // Midpoint example: a start value of 2 and an end value of 4 give 3.
                        value = 0.5 * (gradient + value);
                    } else {
                        value = gradient;
                    }
                }
                final boolean partial = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[index] < first;
                // NONE mode, or PARTIAL mode at an index below the first value, registers the
                // whole index..end range; otherwise only a constant is registered on the current
                // task, and the walk moves on by one index.
                if (SplineInterpolator.mode == Phase.NONE || partial) {
                    SplineInterpolator.register(task, value, index, end);
                    uSpline = end + 1;
                } else {
                    SplineInterpolator.registerConstant(RenderTask.current(), value, 0.0);
                    uSpline = index + 1;
                }
            }
            index = uSpline;
            // The walk ends once index passes the last buffered index.
            if (index > limit - 1) {
                return;
            }
        }
    }
}
