package app.render5;

import app.curve18.Direction2;
import app.search.sorted.BlockState;

public class CurveSampler3 extends Direction2 {
    public CurveSampler3() {
    }

    public CurveSampler3(BlockState[] blockStates) {
    }
}
