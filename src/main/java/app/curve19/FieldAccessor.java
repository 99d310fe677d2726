package app.curve19;

public class FieldAccessor {
    private boolean field;

    public boolean hasField() {
        return this.field;
    }
}
