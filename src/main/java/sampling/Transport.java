package sampling;

import app.curve4.AbstractDraft;
import curve4.Item;
import curve4.Response;
import java.nio.channels.SelectionKey;
import java.nio.channels.SocketChannel;
import java.util.List;

public interface Transport {
    default Response createResponse(AbstractDraft item, Item id) {
        return null;
    }

    default Response createResponseList(AbstractDraft subject, List<Item> collectionData) {
        return null;
    }

    default SocketChannel openChannel(SocketChannel channel, SelectionKey key) {
        return null;
    }

    default void reset() {
    }
}
