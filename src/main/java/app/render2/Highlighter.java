package app.render2;

import app.animation.curve.Block;
import app.search.sorted.BlockState;
import app.search4.Renderer;

public class Highlighter extends Block {
    public Highlighter() {
    }

    public BlockState findRandomPos(Renderer renderer) {
        return null;
    }

    public BlockState findRandomPos(app5.Renderer renderer) {
        return null;
    }
}
