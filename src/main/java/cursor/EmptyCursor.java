package cursor;

public class EmptyCursor extends app.search2.BlockEntity {
    /** The value the block entity was placed with, such as the name its item carried. */
    private Object value;

    public void setValue(Object value) {
        this.value = value;
    }
}
