package app.curve2.action;

public class Gate {
    public Gate() {
    }
}
