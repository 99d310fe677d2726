package app.cache.loader;

public class PageVisitor {
    public boolean done;

    public boolean isDone() {
        return this.done;
    }
}
