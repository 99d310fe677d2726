package app.curve14;

public class CreatureModel<T> {
    private Object renderer;
    private Object fallback;
    /** The part the whole model hangs from: rendering it renders every part. */
    private app.render3.ModelPart root;

    public Object getRenderer() {
        return this.renderer;
    }

    public Object getFallback() {
        return this.fallback;
    }

    public app.render3.ModelPart getRoot() {
        return this.root;
    }
}
