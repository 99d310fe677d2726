package app.curve;

public class KeyframeCursor {
    public boolean reversed;

    public boolean isReversed() {
        return this.reversed;
    }
}
