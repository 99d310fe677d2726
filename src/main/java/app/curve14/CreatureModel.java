package app.curve14;

public class CreatureModel<T> {
    private app.render3.ModelPart renderer;
    private app.render3.ModelPart fallback;
    /** The part the whole model hangs from: rendering it renders every part. */
    private app.render3.ModelPart root;

    public app.render3.ModelPart getRenderer() {
        return this.renderer;
    }

    public app.render3.ModelPart getFallback() {
        return this.fallback;
    }

    public app.render3.ModelPart getRoot() {
        return this.root;
    }
}
