package app.render7;

import java.util.Random;

/** A creature that is steered: it may be hidden, and draws its chances from its own random. */
public interface Controller {
    boolean isVisible();

    Random getRandom();

    /** The stack the creature holds in the slot. */
    app6.ItemStack getPart(app.search2.BlockReader slot);

    boolean isMoving();

    /** The side of the creature's main arm. */
    app.render6.Region getSide();

    static Random random(Controller controller) {
        return controller.getRandom();
    }
}
