package app.render.curve;

import java.util.function.Function;

import app.search2.BlockEntity;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.ITextProperties;

/** A block entity carrying four lines of text in one colour, the way a sign does. */
public class TooltipData extends BlockEntity {
    private final ITextComponent[] lines = new ITextComponent[4];
    private final ITextProperties[] laidOut = new ITextProperties[4];
    private TextColor data = new TextColor(0);

    public void setLine(int index, ITextComponent text) {
        this.lines[index] = text;
        this.laidOut[index] = null;
    }

    /** The line as drawn: laid out once by the function from the line's text, and kept until the line changes. */
    public ITextProperties getLine(int index, Function<ITextProperties, ITextProperties> layout) {
        if (this.laidOut[index] == null && this.lines[index] != null) {
            this.laidOut[index] = layout.apply(this.lines[index]);
        }
        return this.laidOut[index];
    }

    /** The colour the text is drawn in. */
    public TextColor getData() {
        return this.data;
    }

    public void setData(TextColor data) {
        this.data = data;
    }

    /** A text colour, as 0xRRGGBB. */
    public static class TextColor {
        private final int color;

        public TextColor(int color) {
            this.color = color;
        }

        public int getColor() {
            return this.color;
        }
    }
}
