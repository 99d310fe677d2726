package navigation;

/** A page as its events report it: the key it is stored under and its load status, 0 once loaded. */
public class Page {
    private final int key;
    private final int status;

    public Page(int key, int status) {
        this.key = key;
        this.status = status;
    }

    public int getKey() {
        return this.key;
    }

    public int getStatus() {
        return this.status;
    }
}
