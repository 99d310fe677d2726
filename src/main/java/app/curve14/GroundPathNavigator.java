package app.curve14;

import app.cache.loader.Entity;
import app.curve20.ActionResult;
import app.text.layout.Vector3;
import app2.Context;
import java.util.HashMap;
import java.util.Map;

public class GroundPathNavigator {
    private static final Map<Object, ActionResult> scanTargetsMap = new HashMap<>();

    public static ActionResult scanTargets(Entity entity, Context context, Vector3 vector3) {
        return scanTargetsMap.get(entity);
    }
}
