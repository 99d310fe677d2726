package app.curve13;

public class IdMessage {
    private int i;

    public IdMessage(int i) {
        this.i = i;
    }
}
