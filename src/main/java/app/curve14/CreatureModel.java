package app.curve14;

public class CreatureModel<T> {
    private Object renderer;
    private Object fallback;
    private Object root;

    public Object getRenderer() {
        return this.renderer;
    }

    public Object getFallback() {
        return this.fallback;
    }

    public Object getRoot() {
        return this.root;
    }
}
