package world.cache;

import app.curve16.Context;
import app.text.layout.Vector3;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import text.layout.shape.EntityType;

/** The places each entity type may move to, as the host allows them; a place never allowed is closed. */
public class MovementHelper {
    private static final Map<EntityType, Set<Vector3>> OPEN = new HashMap<>();

    public static void allow(EntityType type, Vector3 pos) {
        OPEN.computeIfAbsent(type, key -> new HashSet<>()).add(pos);
    }

    public static boolean canMoveTo(Context context, Vector3 pos, Object block, Object below, EntityType type) {
        return OPEN.getOrDefault(type, Collections.emptySet()).contains(pos);
    }
}
