package app.curve4;

import java.util.HashMap;
import java.util.Map;

/** A node whose children stand at numbered slots (four-character codes read as numbers). */
public class TextNode {
    private final Map<Long, Object> children = new HashMap<>();

    public void setNodeAt(long slot, Object child) {
        this.children.put(slot, child);
    }

    public boolean containsOffset(long slot) {
        return this.children.containsKey(slot);
    }

    /** The child at slot, or null when the node has none there. */
    public Object getNodeAt(long slot) {
        return this.children.get(slot);
    }
}
