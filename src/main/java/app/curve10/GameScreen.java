package app.curve10;

import app.curve6.AbstractFlagSet;
import app.curve7.WanderingFlyer;
import content.pages.items.PageItem;

/**
 * The flyer's attack goal: while it has a live attack target, the target's id is kept in the flyer's
 * synced count, so clients can find it; the count goes back to 0 when the goal stops.
 */
public class GameScreen extends AbstractFlagSet {
    public WanderingFlyer wanderingFlyer;

    public GameScreen() {
    }

    public GameScreen(WanderingFlyer wanderingFlyer) {
        this.wanderingFlyer = wanderingFlyer;
    }

    @Override
    public boolean checkReady() {
        PageItem target = this.wanderingFlyer.getAttackTarget();
        return target != null && target.isAlive();
    }

    @Override
    public void start() {
        WanderingFlyer.updateCount(this.wanderingFlyer, this.wanderingFlyer.getAttackTarget().getId());
    }

    @Override
    public void stop() {
        WanderingFlyer.updateCount(this.wanderingFlyer, 0);
    }

    @Override
    public void tick() {
        if (!this.checkReady()) {
            this.stop();
        }
    }
}
