package game.entity.mob;

import app.curve15.Command;
import app.text.layout.Vector3;

public class Entity {
    public boolean removed;

    public void addCommand(Command command) {
    }

    /** What the entity remembers, each value under its key (such as when it last heard the bell). */
    private final app.curve22.Mob.Memory memory = new app.curve22.Mob.Memory();

    /** The tags of the entity's kind. */
    private final java.util.Set<app5.Options> options = new java.util.HashSet<>();

    public app.curve22.Mob.Memory getDataManager() {
        return this.memory;
    }

    public java.util.Set<app5.Options> getOptions() {
        return this.options;
    }

    public Vector3 getPosition() {
        return null;
    }

    public int getX() {
        return 0;
    }

    public int getZ() {
        return 0;
    }

    public boolean isValid() {
        return false;
    }
}
