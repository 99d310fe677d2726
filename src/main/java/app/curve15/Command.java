package app.curve15;

import app.curve10.BaseRenderer;
import app.curve18.Action;

public class Command {
    private BaseRenderer baseRenderer;
    private int i;
    private int i2;
    private Action action;
    private app.curve12.Visibility visibility = app.curve12.Visibility.VISIBLE;

    public Command(BaseRenderer baseRenderer, int i, int i2) {
        this.baseRenderer = baseRenderer;
        this.i = i;
        this.i2 = i2;
    }

    public Command(Action action, int i) {
        this.action = action;
        this.i = i;
    }

    public Command(Action action, int i, int i2) {
        this.action = action;
        this.i = i;
        this.i2 = i2;
    }

    /** The effect the command applies: an action, or for a renderer-made command, its renderer. */
    public Object getAction() {
        return this.action != null ? this.action : this.baseRenderer;
    }

    /** How many ticks the effect lasts. */
    public int getDuration() {
        return this.i;
    }

    /** How strong the effect is; 0 is the weakest. */
    public int getStrength() {
        return this.i2;
    }

    /** Whether the effect shows; every command shows unless set otherwise. */
    public app.curve12.Visibility getVisibility() {
        return this.visibility;
    }
}
