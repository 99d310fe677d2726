package app.curve11;

import app.curve16.Scorer;
import app.text.layout.Vector3;

public interface Sampler {
    default int sample(app.search.sorted.BlockState state, Scorer scorer, Vector3 vector) {
        return 0;
    }

    default boolean isDone() {
        return false;
    }

}
