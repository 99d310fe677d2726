package app.curve2.action;

import app2.cache.loader.PathPoint;
import app3.Entity;

public class ActionType {
    public static final Gate OPEN = new Gate();
    public static ActionType ofResult;
    public Entity source;

    public ActionType() {
    }

    public static ActionType of(PathPoint pathPoint) {
        return ofResult;
    }

    public Entity getSource() {
        return this.source;
    }
}
