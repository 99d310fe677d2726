package app.curve20;

import java.util.function.Function;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.ITextProperties;

/** Turns a source text into the text shown; without a formatter the text is shown as it is. */
public class Builder<T, U> {
    private final Function<ITextComponent, ITextProperties> formatter;

    public Builder() {
        this(text -> text);
    }

    public Builder(Function<ITextComponent, ITextProperties> formatter) {
        this.formatter = formatter;
    }

    public ITextProperties format(ITextComponent text) {
        return this.formatter.apply(text);
    }
}
