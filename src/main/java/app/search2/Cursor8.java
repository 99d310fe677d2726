package app.search2;

public class Cursor8 extends BlockEntity {
    public Cursor8() {
    }

    public Cursor8(app7.Binding<?> binding) {
        super(binding);
    }
}
