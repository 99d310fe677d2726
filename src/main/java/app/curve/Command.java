package app.curve;

public class Command {
    /** What the command does when it is executed. */
    public Runnable action;

    public Command() {
    }

    public Command(Runnable action) {
        this.action = action;
    }

    public void execute() {
        this.action.run();
    }

    /** What the command does with a value it is given, such as a slider's position. */
    public java.util.function.IntConsumer valueAction;

    public Command(java.util.function.IntConsumer valueAction) {
        this.valueAction = valueAction;
    }

    public void apply(int value) {
        this.valueAction.accept(value);
    }

    public boolean selected;

    public void setSelected(boolean flag) {
        this.selected = flag;
    }

    public boolean enabled;

    public void setEnabled(boolean flag) {
        this.enabled = flag;
    }
}
