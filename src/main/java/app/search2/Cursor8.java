package app.search2;

import app.curve23.WalkPath;

public class Cursor8 extends WalkPath {
    public Cursor8() {
    }

    public Cursor8(app7.Binding<?> binding) {
        super(binding);
    }
}
