package app.curve15;

public class Command {
    private Object action;
    private Object visibility;

    public Object getAction() {
        return this.action;
    }

    public Object getVisibility() {
        return this.visibility;
    }
}
