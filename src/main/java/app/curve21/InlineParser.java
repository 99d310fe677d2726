package app.curve21;

import java.util.List;
import java.util.function.Function;

import net.minecraft.util.text.ITextComponent;

import app.search2.TextFormatter;

import app.curve20.Builder;

/**
 * One parsed node of a section: the text it shows and the text it came from, its formatter and
 * builder, whether it is cut short or hidden, and the editor that reorders it among the
 * section's children.
 */
public class InlineParser {
    /** Moves a node to its place among the children. */
    public interface Editor {
        void reorder(List<?> children, InlineParser node, Function<?, ?> key, boolean after);
    }

    private final TextFormatter formatter;
    private final ITextComponent displayText;
    private final ITextComponent sourceText;
    private final Builder builder;
    private final boolean truncated;
    private final boolean hidden;
    private final Editor editor;

    public InlineParser(TextFormatter formatter, ITextComponent displayText, ITextComponent sourceText, Builder builder, boolean truncated, boolean hidden, Editor editor) {
        this.formatter = formatter;
        this.displayText = displayText;
        this.sourceText = sourceText;
        this.builder = builder;
        this.truncated = truncated;
        this.hidden = hidden;
        this.editor = editor;
    }

    public TextFormatter getFormatter() {
        return this.formatter;
    }

    public ITextComponent getDisplayText() {
        return this.displayText;
    }

    public ITextComponent getSourceText() {
        return this.sourceText;
    }

    public Builder getBuilder() {
        return this.builder;
    }

    public boolean isTruncated() {
        return this.truncated;
    }

    public boolean isHidden() {
        return this.hidden;
    }

    public Editor getEditor() {
        return this.editor;
    }
}
