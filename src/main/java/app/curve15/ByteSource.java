package app.curve15;

import app.curve4.Keys;
import java.util.HashMap;
import java.util.Map;

public class ByteSource {
    private Map<Object, Object> mappingMap = new HashMap<>();

    public Object getMapping(Class<Object> class0, Keys keys) {
        return this.mappingMap.get(class0);
    }
}
