package app.render7;

import app.curve22.Input;
import java.util.Random;

public interface Chooser {
    /** The type of a chooser that always picks the same value. */
    Input defaultInput = new Input("constant");

    default Input bounds() {
        return null;
    }

    default int pick(Random random) {
        return 0;
    }
}
