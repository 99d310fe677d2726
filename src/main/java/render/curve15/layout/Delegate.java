package render.curve15.layout;

import net.minecraft.util.text.ITextComponent;

/** What a channel handler hands its messages and commands to, and asks whether it still runs. */
public interface Delegate {
    void sendComponent(ITextComponent component);

    void handleCommand(String command);

    boolean isRunning();
}
