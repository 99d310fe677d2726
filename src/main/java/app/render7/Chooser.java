package app.render7;

import app.curve22.Input;
import java.util.Random;

public interface Chooser {
    default Input bounds() {
        return null;
    }

    default int pick(Random random) {
        return 0;
    }
}
