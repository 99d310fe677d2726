package app.render2;

import app.search.sorted.BlockState;
import app.search4.Renderer;

public class Highlighter {
    public BlockState findRandomPos(Renderer renderer) {
        return null;
    }
}
