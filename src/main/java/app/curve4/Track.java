package app.curve4;

/** A track found by its name. */
public class Track {
    private final String name;

    public Track(String name) {
        this.name = name;
    }

    public String getName() {
        return this.name;
    }
}
