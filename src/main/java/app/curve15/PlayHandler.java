package app.curve15;

import app.curve12.ChatPrinter;
import app.search5.TitlePacket;

/** A chat handler that also takes the title packets sent to the player. */
public interface PlayHandler extends ChatPrinter {
    void handleTitle(TitlePacket packet);
}
