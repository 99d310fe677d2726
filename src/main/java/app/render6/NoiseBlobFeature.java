package app.render6;

import app7.Blocks;

public class NoiseBlobFeature {
    public NoiseBlobFeature() {
    }

    public NoiseBlobFeature(Blocks blocks) {
    }
}
