package models;

/**
 * A model part (render.ModelPart), under the name this package reads it by.
 */
public class ModelPart extends render.ModelPart {

    public ModelPart(Object model, int textureOffsetX, int textureOffsetY) {
        super(model, textureOffsetX, textureOffsetY);
    }
}
