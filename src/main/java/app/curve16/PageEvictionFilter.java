package app.curve16;

import java.util.function.Predicate;

import app.animation.curve.Entity;
import app.curve7.WanderingFlyer;

/** Which entities a flyer may pick as its target: none of its own kind, and none closer than three blocks. */
public class PageEvictionFilter implements Predicate<Entity> {
    private WanderingFlyer wanderingFlyer;

    public PageEvictionFilter(WanderingFlyer wanderingFlyer) {
        this.wanderingFlyer = wanderingFlyer;
    }

    @Override
    public boolean test(Entity entity) {
        return !(entity instanceof WanderingFlyer) && entity.distanceSqTo(this.wanderingFlyer) > 9.0;
    }
}
