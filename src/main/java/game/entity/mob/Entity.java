package game.entity.mob;

import app.curve15.Command;
import app.text.layout.Vector3;

public class Entity {
    public boolean removed;

    public void addCommand(Command command) {
    }

    public Object getDataManager() {
        return null;
    }

    public Object getOptions() {
        return null;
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
