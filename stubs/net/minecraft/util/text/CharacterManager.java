// Stand-in for the host game's text measuring (not available from a package registry).
package net.minecraft.util.text;

import java.util.ArrayList;
import java.util.List;

/**
 * Measures, trims and wraps text with the widths that the given provider reports per code point.
 */
public class CharacterManager {
    private final ICharWidthProvider widths;

    public CharacterManager(ICharWidthProvider widths) {
        this.widths = widths;
    }

    public interface ICharWidthProvider {
        float getWidth(int codePoint, Style style);
    }

    /** Width of a string, formatting codes read and not counted. */
    public float func_238350_a_(String text) {
        float[] total = {0.0F};
        TextProcessing.func_238346_c_(text, Style.field_240709_b_, (index, style, codePoint) -> {
            total[0] += widths.getWidth(codePoint, style);
            return true;
        });
        return total[0];
    }

    /** Width of styled text. */
    public float func_238356_a_(ITextProperties text) {
        float[] total = {0.0F};
        TextProcessing.func_238343_a_(text, Style.field_240709_b_, (index, style, codePoint) -> {
            total[0] += widths.getWidth(codePoint, style);
            return true;
        });
        return total[0];
    }

    /** The longest start of the string that fits in maxWidth. */
    public String func_238361_b_(String text, int maxWidth, Style style) {
        float[] total = {0.0F};
        int[] cut = {text.length()};
        TextProcessing.func_238346_c_(text, style, (index, charStyle, codePoint) -> {
            total[0] += widths.getWidth(codePoint, charStyle);
            if (total[0] > maxWidth) {
                cut[0] = index;
                return false;
            }
            return true;
        });
        return text.substring(0, cut[0]);
    }

    /** The longest end of the string that fits in maxWidth. */
    public String func_238364_c_(String text, int maxWidth, Style style) {
        List<Glyph> glyphs = glyphs(ITextProperties.func_240652_a_(text), style, true);
        float total = 0.0F;
        int start = text.length();
        for (int i = glyphs.size() - 1; i >= 0; i--) {
            total += glyphs.get(i).width;
            if (total > maxWidth) {
                break;
            }
            start = glyphs.get(i).index;
        }
        return text.substring(start);
    }

    /** The longest start of the styled text that fits in maxWidth, styles kept. */
    public ITextProperties func_238358_a_(ITextProperties text, int maxWidth, Style style) {
        List<Glyph> glyphs = glyphs(text, style, false);
        float total = 0.0F;
        int end = 0;
        while (end < glyphs.size() && total + glyphs.get(end).width <= maxWidth) {
            total += glyphs.get(end).width;
            end++;
        }
        return join(glyphs, 0, end);
    }

    /** The string wrapped into lines no wider than maxWidth. */
    public List<ITextProperties> func_238365_g_(String text, int maxWidth, Style style) {
        return wrap(glyphs(ITextProperties.func_240652_a_(text), style, true), maxWidth);
    }

    /** The styled text wrapped into lines no wider than maxWidth. */
    public List<ITextProperties> func_238362_b_(ITextProperties text, int maxWidth, Style style) {
        return wrap(glyphs(text, style, false), maxWidth);
    }

    private static final class Glyph {
        final int index;
        final int codePoint;
        final Style style;
        final float width;

        Glyph(int index, int codePoint, Style style, float width) {
            this.index = index;
            this.codePoint = codePoint;
            this.style = style;
            this.width = width;
        }
    }

    private List<Glyph> glyphs(ITextProperties text, Style style, boolean readCodes) {
        List<Glyph> out = new ArrayList<>();
        if (readCodes) {
            TextProcessing.func_238343_a_(text, style, (index, charStyle, codePoint) ->
                    out.add(new Glyph(index, codePoint, charStyle, widths.getWidth(codePoint, charStyle))));
        } else {
            int[] offset = {0};
            text.forEachPart(style, (partStyle, part) -> {
                part.codePoints().forEach(codePoint ->
                        out.add(new Glyph(offset[0]++, codePoint, partStyle, widths.getWidth(codePoint, partStyle))));
                return true;
            });
        }
        return out;
    }

    /** Breaks at a newline, else at the last space of a line that grows too wide, else before the glyph. */
    private static List<ITextProperties> wrap(List<Glyph> glyphs, int maxWidth) {
        List<ITextProperties> lines = new ArrayList<>();
        int start = 0;
        int lastSpace = -1;
        float width = 0.0F;
        int i = 0;
        while (i < glyphs.size()) {
            Glyph glyph = glyphs.get(i);
            if (glyph.codePoint == '\n') {
                lines.add(join(glyphs, start, i));
                start = ++i;
                lastSpace = -1;
                width = 0.0F;
                continue;
            }
            if (width + glyph.width > maxWidth && i > start) {
                if (lastSpace > start) {
                    lines.add(join(glyphs, start, lastSpace));
                    start = lastSpace + 1;
                } else {
                    lines.add(join(glyphs, start, i));
                    start = i;
                }
                lastSpace = -1;
                width = 0.0F;
                for (int j = start; j < i; j++) {
                    width += glyphs.get(j).width;
                }
                continue;
            }
            if (glyph.codePoint == ' ') {
                lastSpace = i;
            }
            width += glyph.width;
            i++;
        }
        if (start < glyphs.size() || lines.isEmpty()) {
            lines.add(join(glyphs, start, glyphs.size()));
        }
        return lines;
    }

    private static ITextProperties join(List<Glyph> glyphs, int from, int to) {
        StyledText text = new StyledText();
        StringBuilder part = new StringBuilder();
        Style style = null;
        for (int i = from; i < to; i++) {
            Glyph glyph = glyphs.get(i);
            if (glyph.style != style && part.length() > 0) {
                text.add(style, part.toString());
                part.setLength(0);
            }
            style = glyph.style;
            part.appendCodePoint(glyph.codePoint);
        }
        if (part.length() > 0) {
            text.add(style, part.toString());
        }
        return text;
    }
}
