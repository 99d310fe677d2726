/*
 * Declares an interface for printing an ITextComponent and for returning a ChatView.
 */
package app.curve12;

import net.minecraft.util.text.ITextComponent;

import app2.ChatView;

public interface ChatPrinter {
    void print(ITextComponent content);

    ChatView getHistory();

}
