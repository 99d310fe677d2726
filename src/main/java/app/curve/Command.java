package app.curve;

public class Command {
    public boolean selected;

    public void setSelected(boolean flag) {
        this.selected = flag;
    }

    public boolean enabled;

    public void setEnabled(boolean flag) {
        this.enabled = flag;
    }
}
