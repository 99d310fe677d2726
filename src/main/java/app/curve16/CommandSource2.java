package app.curve16;

public class CommandSource2 {
    private Object command;

    public Object getCommand() {
        return this.command;
    }
}
