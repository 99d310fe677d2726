package app.curve23;

public class WalkPath extends app.search2.Cursor8 {
    public WalkPath() {
    }

    public WalkPath(app7.Binding<?> binding) {
        super(binding);
    }
}
