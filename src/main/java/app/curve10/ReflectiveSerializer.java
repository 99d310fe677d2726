package app.curve10;

import app.curve18.DomNode;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Turns an object into a node of its fields' names and values, found by reflection. */
public class ReflectiveSerializer {
    /** The fields written for objects of a class: its instance fields, those of its superclasses first. */
    public List<Field> getFieldsFor(Class<?> type) {
        List<Field> fields = new ArrayList<>();
        if (type.getSuperclass() != null) {
            fields.addAll(this.getFieldsFor(type.getSuperclass()));
        }
        for (Field field : type.getDeclaredFields()) {
            if (!Modifier.isStatic(field.getModifiers()) && !field.isSynthetic()) {
                fields.add(field);
            }
        }
        return fields;
    }

    /** A node tagged with the object's class, holding each given field's name and value in order. */
    public DomNode buildNode(List<Field> fields, Object object) {
        Map<String, Object> values = new LinkedHashMap<>();
        for (Field field : fields) {
            try {
                field.setAccessible(true);
                values.put(field.getName(), field.get(object));
            } catch (IllegalAccessException | RuntimeException e) {
                throw new IllegalStateException("Cannot read " + field, e);
            }
        }
        return new DomNode(object.getClass(), values, null);
    }
}
