package app.render7;

public class Bound {
    public boolean getKind() {
        return false;
    }

    public boolean getMode() {
        return false;
    }

    public boolean getOffset() {
        return false;
    }
}
