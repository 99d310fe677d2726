package app.curve15;

import app.curve8.AttributeKey2;
import app.render.curve.ItemType;
import java.util.HashSet;
import java.util.Set;

public class TreeNode {
    private Set<Object> ancestor = new HashSet<>();
    private Set<Object> matches = new HashSet<>();

    public boolean hasAncestor(AttributeKey2 attributeKey2) {
        return this.ancestor.contains(attributeKey2);
    }

    public boolean hasAncestor(app.render2.Buffer buffer) {
        return this.ancestor.contains(buffer);
    }

    public boolean matches(ItemType itemType) {
        return this.matches.contains(itemType);
    }
}
