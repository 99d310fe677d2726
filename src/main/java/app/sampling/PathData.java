package app.sampling;

import app.curve22.Input;
import app.curve6.LazyPage;

public class PathData {
    public PathData() {
    }

    public PathData(int i, Input[] inputs, Input[] inputs2, LazyPage lazyPage) {
    }
}
