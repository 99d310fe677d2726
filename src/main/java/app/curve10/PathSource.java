package app.curve10;

public class PathSource {
    public int size;

    public int size() {
        return this.size;
    }
}
