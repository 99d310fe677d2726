package app.search5;

import app.curve10.SplineInterpolator;
import app.curve15.RenderTask;
import app.curve23.SegmentRenderer;
import app.curve5.CurveFitter2;
import engine.curve15.config.ModelConfig;
import phases.ModelPart;
import world.partition.pool.EntityType;

public class Component {
    private EntityType entityType;
    private String value;
    private float value2;
    private String[] strings;
    private ModelConfig modelConfig;

    public Component() {
    }

    public Component(EntityType entityType, String value, float value2, String[] strings) {
        this.entityType = entityType;
        this.value = value;
        this.value2 = value2;
        this.strings = strings;
    }

    public Component(EntityType entityType, String value, float value2) {
        this.entityType = entityType;
        this.value = value;
        this.value2 = value2;
    }

    public Component(ModelConfig modelConfig, String value, float value2) {
        this.modelConfig = modelConfig;
        this.value = value;
        this.value2 = value2;
    }

    public ModelPart findChild(SegmentRenderer segmentRenderer, String childPartName) { return null; }

    public String[] getChildNames() { return null; }

    public void layout(RenderTask renderTask, CurveFitter2 curveFitter2) { SplineInterpolator.create(this, renderTask); }
}
