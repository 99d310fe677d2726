package layout.align;

import java.util.HashMap;
import java.util.Map;

public class Alignment {
    private Map<Object, Object> mirrorMap = new HashMap<>();

    public Object mirror(int i, int i2) {
        return this.mirrorMap.get(i);
    }
}
