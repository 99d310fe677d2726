package app.render;

import app.curve15.Animator;
import app.curve21.Mode2;
import app.curve4.TextNode;

/** The animator picked for a node whose clock source is in the DEFAULT mode. */
public class FontResource extends Animator {
    public FontResource(TextNode node) {
        super(node);
    }

    @Override
    public Mode2 getKind() {
        return Mode2.DEFAULT;
    }
}
