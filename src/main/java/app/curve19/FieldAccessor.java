package app.curve19;

import app.curve22.ClassRef;

public class FieldAccessor {
    private ClassRef classRef;
    private String text;
    private boolean field;

    public FieldAccessor(ClassRef classRef, String text) {
        this.classRef = classRef;
        this.text = text;
        this.field = this.getField() != null;
    }

    /** The field of that name the class declares, made accessible; null when it declares none. */
    public java.lang.reflect.Field getField() {
        if (this.classRef == null || this.classRef.getType() == null || this.text == null) {
            return null;
        }
        try {
            java.lang.reflect.Field found = this.classRef.getType().getDeclaredField(this.text);
            found.setAccessible(true);
            return found;
        } catch (Exception e) {
            return null;
        }
    }

    public boolean hasField() {
        return this.field;
    }
}
