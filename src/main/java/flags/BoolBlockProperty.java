package flags;

/** A block-state property holding true or false. */
public class BoolBlockProperty extends app.curve4.Key<Boolean> {
    public BoolBlockProperty() {
        // its two values, in the order they are listed
        this.getValues().add(Boolean.TRUE);
        this.getValues().add(Boolean.FALSE);
    }
}
