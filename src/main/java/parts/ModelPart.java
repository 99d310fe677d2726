package parts;

import app.curve5.CreatureModel;
import app.search2.Brush;
import app.search5.BipedModel;
import app7.PathBuilder;
import java.util.ArrayList;
import java.util.List;

public class ModelPart {
    public float rotateAngleX;
    public boolean mirror;
    public float rotateAngleZ;
    public float rotateAngleY;
    public float yRot;
    public float y;
    public float z;
    public float xRot;
    public boolean visible;
    public float rotationPointX;
    public float rotationPointY;
    public float rotationPointZ;
    private final List<ModelPart> children = new ArrayList<>();
    public float x;
    private BipedModel bipedModel;
    private int value;
    private int value2;
    private CreatureModel creatureModel;

    public ModelPart(BipedModel bipedModel, int value, int value2) {
        this.bipedModel = bipedModel;
        this.value = value;
        this.value2 = value2;
    }

    public ModelPart(CreatureModel creatureModel, int value, int value2) {
        this.creatureModel = creatureModel;
        this.value = value;
        this.value2 = value2;
    }

    public void addBox(float value, float value2, float value3, float value4, float value5, float value6) {}

    public void setRotationPoint(float value, float value2, float value3) {
        this.rotationPointX = value;
        this.rotationPointY = value2;
        this.rotationPointZ = value3;
    }

    public void addChild(ModelPart modelPart) { this.children.add(modelPart); }

    public void addBox(float value, float value2, float value3, float value4, float value5, float value6, float value7) {}

    public void setPos(float value, float value2, float value3) {
        this.x = value;
        this.y = value2;
        this.z = value3;
    }

    public ModelPart texOffs(int value, int value2) { return this; }

    public void render(PathBuilder pathBuilder, Brush brush, int value, int value2, float value3, float value4, float value5, float value6) {}
}
