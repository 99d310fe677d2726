package app.curve16;

import app7.Blocks;

public class ScatterFeature {
    private Blocks blocks;

    public ScatterFeature(Blocks blocks) {
        this.blocks = blocks;
    }
}
