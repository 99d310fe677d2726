package engine.curve16;

import app3.Entity;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class Level3 {
    private Map<Object, Entity> entityMap = new HashMap<>();

    public Entity getEntity(UUID uUID) {
        return this.entityMap.get(uUID);
    }
}
