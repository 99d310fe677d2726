package render5;

import java.util.HashMap;
import java.util.Map;

public class CellState {
    public boolean air;
    public final Map<Object, Boolean> properties = new HashMap<>();

    public CellState() {
    }

    public boolean isAir() {
        return this.air;
    }

    public boolean getProperty(Object objectValue) {
        return this.properties.getOrDefault(objectValue, false);
    }
}
