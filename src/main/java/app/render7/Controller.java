package app.render7;

import java.util.Random;

/** A creature that is steered: it may be hidden, and draws its chances from its own random. */
public interface Controller {
    boolean isVisible();

    Random getRandom();

    static Random random(Controller controller) {
        return controller.getRandom();
    }
}
