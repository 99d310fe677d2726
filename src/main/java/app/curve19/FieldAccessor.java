package app.curve19;

import app.curve22.ClassRef;

public class FieldAccessor {
    private ClassRef classRef;
    private String text;
    private boolean field;

    public FieldAccessor(ClassRef classRef, String text) {
        this.classRef = classRef;
        this.text = text;
    }

    public boolean hasField() {
        return this.field;
    }
}
