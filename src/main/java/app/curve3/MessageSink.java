/*
 * Declares a sink for text components that accepts messages, status lines, a title and a progress
 * percentage, and can be reset.
 */
package app.curve3;

import net.minecraft.util.text.ITextComponent;

public interface MessageSink {

    void addMessage(ITextComponent message);

    void addStatus(ITextComponent status);

    void setTitle(ITextComponent title);

    void setProgress(int percentage);

    void reset();
}
