/*
 * Exposes a layout entity, a message page range, a visible-line count and scroll state, and uses
 * them in a default routine that inserts the messages into a target entity.
 */
package worker;

import java.util.OptionalInt;

import javax.annotation.Nullable;

import net.minecraft.util.text.ITextComponent;

import app.layout.InventoryContainer;
import app.curve2.Generation;

import app.cache.loader.Entity;
import app2.Context;

import app.curve10.ChatLine;

import app6.Cursor;

import app7.PageRange;

public interface PlayerInventory extends app.curve11.ChatHost {
    void setLayout(Entity layout);

    @Nullable
    Entity getLayout();

    PageRange getMessages();

    void setMessages(PageRange messages);

    void addListener(Generation listener);

    void setOptions(Cursor options);

    Context getScrollData();

    int getVisibleLines();

    void setVisibleLines(int visibleLines);

    boolean isScrolled();

    default boolean shouldRefresh() {
        return false;
    }

    CodecWrapper getTextFormat();

    /**
     * Inserts only when the target finds a line for the new ChatLine and the stored range is
     * non-empty; otherwise nothing happens.
     */
    default void addMessage(Entity target, ITextComponent title, int flags) {
        OptionalInt line = target.findLine(new ChatLine((id, inventory, owner) -> {
            // The owner argument is ignored; this object becomes the container's host.
            return new InventoryContainer(id, inventory, this);
        }, title));

        if (line.isPresent()) {
            PageRange messages = this.getMessages();
            if (!messages.isEmpty()) {
                target.insertLines(line.getAsInt(), messages, flags, this.getVisibleLines(), this.isScrolled(), this.shouldRefresh());
            }
        }
    }
}
