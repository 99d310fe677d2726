package model;

import app.curve18.CreatureModel;
import app.curve5.HumanoidModel;
import app.search.sorted.ArachnidModel;
import java.util.ArrayList;
import java.util.List;

public class ModelPart {
    public float rotateAngleX;
    public boolean mirror;
    public boolean visible;
    public float rotationPointY;
    public float rotationPointZ;
    public float rotateAngleY;
    public float rotateAngleZ;
    public float rotationPointX;
    public int textureOffsetX;
    public int textureOffsetY;
    public float x;
    public float y;
    public float z;
    private final List<ModelPart> children = new ArrayList<>();
    private ArachnidModel arachnidModel;
    private int value;
    private int value2;
    private CreatureModel creatureModel;
    private HumanoidModel humanoidModel;

    public ModelPart(ArachnidModel arachnidModel, int value, int value2) {
        this.arachnidModel = arachnidModel;
        this.value = value;
        this.value2 = value2;
    }

    public ModelPart(CreatureModel creatureModel, int value, int value2) {
        this.creatureModel = creatureModel;
        this.value = value;
        this.value2 = value2;
    }

    public ModelPart(CreatureModel creatureModel) {
        this.creatureModel = creatureModel;
    }

    public ModelPart(HumanoidModel humanoidModel, int value, int value2) {
        this.humanoidModel = humanoidModel;
        this.value = value;
        this.value2 = value2;
    }

    public void setRotationPoint(float value, float value2, float value3) {
        this.rotationPointX = value;
        this.rotationPointY = value2;
        this.rotationPointZ = value3;
    }

    public ModelPart setTextureOffset(int value, int value2) {
        this.textureOffsetX = value;
        this.textureOffsetY = value2;
        return this;
    }

    public void addBox(float value, float value2, float value3, float value4, float value5, float value6, float value7) {}

    public void setPos(float value, float value2, float value3) {
        this.x = value;
        this.y = value2;
        this.z = value3;
    }

    public void addBox(float value, float value2, float value3, float value4, float value5, float value6) {}

    public void addChild(ModelPart modelPart) { this.children.add(modelPart); }

    public void addBox(float value, float value2, float value3, float value4, float value5, float value6, float value7, float value8, float value9) {}
}
