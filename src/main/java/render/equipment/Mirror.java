package render.equipment;

import java.util.HashMap;
import java.util.Map;

public class Mirror {
    public final Map<Object, Object> rotations = new HashMap<>();

    public Mirror() {
    }

    public Object getRotation(Object objectValue) {
        return this.rotations.get(objectValue);
    }
}
