package app.curve12;

import app.DataParameter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EntityData {
    private static List<Object> EVENTS = new ArrayList<>();
    private static Map<Object, Object> getMap = new HashMap<>();

    public static void define(DataParameter<Byte> dataParameter, byte b) {
        EVENTS.add(new Object[] {dataParameter, b});
    }

    public static Object get(DataParameter<Byte> dataParameter) {
        return getMap.get(dataParameter);
    }

    public static void set(DataParameter<Byte> dataParameter, byte b) {
        EVENTS.add(new Object[] {dataParameter, b});
    }
}
