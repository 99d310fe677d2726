package app.curve9;

import net.minecraft.util.text.ITextProperties;

public interface TextSource {
    ITextProperties getLine(int value);

    int lineCount();
}
