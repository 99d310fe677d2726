package app.curve8;

/** A module the game runs; its info names it. */
public class Module {
    private final app.curve23.Module info;

    public Module(app.curve23.Module info) {
        this.info = info;
    }

    public app.curve23.Module getInfo() {
        return this.info;
    }
}
