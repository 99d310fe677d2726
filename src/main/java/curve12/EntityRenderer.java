package curve12;

import app.curve17.RenderConfig;
import app.curve10.SplineInterpolator;
import app.curve15.RenderTask;
import app.curve22.Input;
import app.curve22.Mob;
import app.curve5.CurveFitter2;
import app3.Entity;
import scene.animation.curve.PageItem;

public class EntityRenderer {
    public RenderConfig renderConfig;
    public Object objectValue;
    public float third;
    /** The layers drawn over the entity, in the order they were added. */
    public final java.util.List<scene.animation.curve.RenderLayerSet<?, ?>> layers = new java.util.ArrayList<>();

    public EntityRenderer() {
    }

    public EntityRenderer(RenderConfig renderConfig, Object objectValue, float third) {
        this.renderConfig = renderConfig;
        this.objectValue = objectValue;
        this.third = third;
    }

    public boolean addLayer(scene.animation.curve.RenderLayerSet<?, ?> layer) {
        return this.layers.add(layer);
    }

    public Input getTextureLocation(Mob mob) {
        return null;
    }

    public boolean shouldRender(PageItem item) {
        return false;
    }

    public Input getTextureLocation(Entity entity) {
        return null;
    }

    /**
     * Walks the shared table for the given task; this walks it whole, handing itself to
     * {@code SplineInterpolator.create}. Subclasses cut it into segments.
     */
    public void render(RenderTask task, CurveFitter2 fitter) {
        SplineInterpolator.create(this, task);
    }
}
