package app4;

import java.util.UUID;

import net.minecraft.util.text.ChatType;
import net.minecraft.util.text.ITextComponent;

public interface MessageSink {

    /**
     * Delivers text of the given chat type to the recipient with this id.
     */
    void sendMessage(ChatType chat, ITextComponent text, UUID dest);

}
