package app.curve2.action;

public class Gate extends ActionType {
    public Gate() {
    }
}
