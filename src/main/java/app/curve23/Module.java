package app.curve23;

/** A module, known and sorted by its name. */
public class Module {
    private final String name;

    public Module(String name) {
        this.name = name;
    }

    public String getName() {
        return this.name;
    }
}
