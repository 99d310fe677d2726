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

    public boolean selected;

    public void setSelected(boolean flag) {
        this.selected = flag;
    }

    public boolean enabled;

    public void setEnabled(boolean flag) {
        this.enabled = flag;
    }
}
