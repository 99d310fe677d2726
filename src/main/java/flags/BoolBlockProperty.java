package flags;

/** A block-state property holding true or false. */
public class BoolBlockProperty extends app.curve4.Key<Boolean> {
}
