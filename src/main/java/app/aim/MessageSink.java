package app.aim;

import java.util.UUID;
import net.minecraft.util.text.ITextComponent;

public interface MessageSink {
    default void sendMessage(ITextComponent component, UUID uuid) {
    }

    default boolean isClosed() {
        return false;
    }

    default boolean isReady() {
        return false;
    }

    default boolean isMuted() {
        return false;
    }
}
