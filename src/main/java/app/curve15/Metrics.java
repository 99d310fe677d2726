package app.curve15;

import app.render5.Vec3;
import app3.Entity;
import java.util.HashMap;
import java.util.Map;

public class Metrics {
    private Map<Object, Vec3> measureMap = new HashMap<>();

    public Vec3 measure(Entity entity) {
        return this.measureMap.get(entity);
    }

    public Vec3 lookup(entities.Entity entity) {
        return this.measureMap.get(entity);
    }
}
