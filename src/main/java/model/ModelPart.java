package model;

import app.curve18.CreatureModel;
import app.curve5.HumanoidModel;
import app.search.sorted.ArachnidModel;

/** A part of one of these models; the part itself, its pose and boxes, is app.render3.ModelPart. */
public class ModelPart extends app.render3.ModelPart {
    /** The model the part was made for. */
    private final Object model;

    /** The turn of a head part about the vertical axis, in radians. */
    public float headYaw;

    public ModelPart(ArachnidModel arachnidModel, int value, int value2) {
        super(arachnidModel, value, value2);
        this.model = arachnidModel;
    }

    public ModelPart(CreatureModel creatureModel, int value, int value2) {
        super(creatureModel, value, value2);
        this.model = creatureModel;
    }

    public ModelPart(CreatureModel creatureModel) {
        this.model = creatureModel;
    }

    public ModelPart(HumanoidModel humanoidModel, int value, int value2) {
        super(humanoidModel, value, value2);
        this.model = humanoidModel;
    }

    private ModelPart(Object model) {
        this.model = model;
    }

    /** A box grown by growX, growY and growZ on each side along its own axis. */
    public ModelPart addBox(float x, float y, float z, float width, float height, float depth, float growX, float growY, float growZ) {
        this.addBoxWithMirror(x - growX, y - growY, z - growZ, width + 2.0F * growX, height + 2.0F * growY, depth + 2.0F * growZ, 0.0F, this.mirror);
        return this;
    }

    /** A new part of the same model, posed as this one is. */
    public ModelPart copy() {
        ModelPart copy = new ModelPart(this.model);
        copy.mirror = this.mirror;
        copy.visible = this.visible;
        copy.copyFrom(this);
        return copy;
    }
}
