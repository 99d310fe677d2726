package app;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import app.render6.Defaults;
import app13.reflect.ReflectMethod;
import curve5.Handle;

public enum ReflectHelper {
    MODEL_PARTS,
    NO_TARGET,
    STATIC_TARGET;

    public static Defaults colorEvent;
    public static Handle handle;
    public static Handle fogHandle;
    public static ReflectMethod renderMethod;

    /**
     * Reads, by reflection, the index-th field of this kind that the target's class declares
     * (superclass fields first, each class in declaration order): for MODEL_PARTS the fields that
     * hold a model part. Null when there is no such field.
     */
    public Object get(Object target, int index) {
        List<Field> fields = new ArrayList<>();
        for (Class<?> type = target.getClass(); type != null; type = type.getSuperclass()) {
            List<Field> own = new ArrayList<>();
            for (Field field : type.getDeclaredFields()) {
                if (this == MODEL_PARTS && phases.ModelPart.class.isAssignableFrom(field.getType())) {
                    own.add(field);
                }
            }
            fields.addAll(0, own);
        }
        if (index < 0 || index >= fields.size()) {
            return null;
        }
        try {
            Field field = fields.get(index);
            field.setAccessible(true);
            return field.get(target);
        } catch (ReflectiveOperationException | RuntimeException e) {
            return null;
        }
    }
}
