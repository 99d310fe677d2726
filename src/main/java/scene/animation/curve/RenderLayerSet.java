package scene.animation.curve;

/** A layer drawn over an entity with an inner and an outer model, as armour is: T the entity, M the model. */
public class RenderLayerSet<T, M> {
    public final curve12.EntityRenderer parent;
    public final M innerModel;
    public final M outerModel;

    public RenderLayerSet(curve12.EntityRenderer parent, M innerModel, M outerModel) {
        this.parent = parent;
        this.innerModel = innerModel;
        this.outerModel = outerModel;
    }
}
