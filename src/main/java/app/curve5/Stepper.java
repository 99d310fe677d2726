package app.curve5;

import app6.IntMapper;

public interface Stepper extends IntMapper {
    @Override
    default int forward(int size) {
        // Size 5 maps to 4; size 0 yields -1.
        return size - 1;
    }

    @Override
    default int inverse(int output) {
        // Output 4 gives 3; Integer.MIN_VALUE wraps to Integer.MAX_VALUE.
        return output - 1;
    }
}
