package app.curve12;

import app.DataParameter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EntityData {
    private static final List<Object> EVENTS = new ArrayList<>();
    private static final Map<Object, Object> getMap = new HashMap<>();

    public static void define(Object value, byte b) {
        EVENTS.add(new Object[] {value, b});
    }

    public static Object get(DataParameter<Byte> dataParameter) {
        return getMap.get(dataParameter);
    }

    public static void set(Object value, byte b) {
        EVENTS.add(new Object[] {value, b});
    }
}
