package app.curve;

/** What a layer draws from: the model of the renderer it sits on and the texture of each agent. */
public abstract class Provider<T, U> {
    public U obtain;

    public U obtain() {
        return this.obtain;
    }

    /** The texture the given agent is drawn with. */
    public abstract app.curve22.Input wrap(T agent);
}
