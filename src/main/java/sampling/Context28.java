package sampling;

public class Context28 {
    public boolean path;

    public boolean hasPath() {
        return this.path;
    }
}
