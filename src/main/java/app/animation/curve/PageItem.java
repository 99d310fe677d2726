package app.animation.curve;

import app.curve18.Action;
import app.search4.TextWrapper;
import java.util.EnumMap;
import java.util.Map;

/** A living entity: it can be on a team and have effects on it, each for a number of ticks. */
public class PageItem extends app3.Entity {
    public boolean free;

    /** The block the item stands in. */
    public app.text.layout.Vector3 getBlockPosition() {
        return new app.text.layout.Vector3((int) Math.floor(this.getX()), (int) Math.floor(this.getY()), (int) Math.floor(this.getZ()));
    }

    public boolean isFree() {
        return this.free;
    }

    public boolean alive;
    public TextWrapper team;

    public boolean isAlive() {
        return this.alive;
    }

    public TextWrapper getTeam() {
        return this.team;
    }

    /** The effects on the entity now. */
    public final Map<Action, Effect> flags = new EnumMap<>(Action.class);

    public boolean hasFlag(Action action) {
        return this.flags.containsKey(action);
    }

    public Effect getFlagValue(Action action) {
        return this.flags.get(action);
    }

    /** An effect on an entity and how many ticks it has left. */
    public static class Effect {
        public int ticks;

        public Effect(int ticks) {
            this.ticks = ticks;
        }

        public int getTicks() {
            return this.ticks;
        }
    }
}
