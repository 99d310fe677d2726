package app12;

public class Cursor {
    public boolean empty;
    public boolean state;

    public boolean isEmpty() {
        return this.empty;
    }

    public boolean getState() {
        return this.state;
    }
}
