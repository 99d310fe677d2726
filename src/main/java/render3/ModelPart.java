package render3;

/**
 * A model part (render.ModelPart) under the names this package moves it by: rotations as xRot,
 * yRot and zRot, the pivot set by setPos or setPivot.
 */
public class ModelPart extends render.ModelPart {
    public float xRot;
    public float yRot;
    public float zRot;
    public float y;
    public float z;
    public float pivotY;
    public float thickness;

    public ModelPart(Object model) {
        super(model);
    }

    public ModelPart(Object model, int textureOffsetX, int textureOffsetY) {
        super(model, textureOffsetX, textureOffsetY);
    }

    public ModelPart(int textureWidth, int textureHeight, int textureOffsetX, int textureOffsetY) {
        super(textureWidth, textureHeight, textureOffsetX, textureOffsetY);
    }

    public ModelPart texOffs(int x, int y) {
        this.setTextureOffset(x, y);
        return this;
    }

    @Override
    public ModelPart addBox(float x, float y, float z, float width, float height, float depth) {
        super.addBox(x, y, z, width, height, depth);
        return this;
    }

    @Override
    public ModelPart addBox(float x, float y, float z, float width, float height, float depth, float inflate) {
        super.addBox(x, y, z, width, height, depth, inflate);
        return this;
    }

    public void setPos(float x, float y, float z) {
        this.setRotationPoint(x, y, z);
        this.pivotY = y;
        this.y = y;
        this.z = z;
    }

    public void setPivot(float x, float y, float z) {
        this.setPos(x, y, z);
    }
}
