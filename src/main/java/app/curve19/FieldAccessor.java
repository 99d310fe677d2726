package app.curve19;

import app.curve22.ClassRef;

public class FieldAccessor {
    private ClassRef classRef;
    private String text;
    /** The field of that name the class declares, made accessible; null when it declares none. */
    private final java.lang.reflect.Field field;

    public FieldAccessor(ClassRef classRef, String text) {
        this.classRef = classRef;
        this.text = text;
        this.field = find(classRef, text);
    }

    private static java.lang.reflect.Field find(ClassRef classRef, String text) {
        if (classRef == null || classRef.getType() == null || text == null) {
            return null;
        }
        try {
            java.lang.reflect.Field found = classRef.getType().getDeclaredField(text);
            found.setAccessible(true);
            return found;
        } catch (Exception e) {
            return null;
        }
    }

    public java.lang.reflect.Field getField() {
        return this.field;
    }

    public boolean hasField() {
        return this.field != null;
    }
}
