package app.render3;

import app.CellField;
import app.curve.ArmchairModel;
import app.curve15.SegmentedModel;
import app.curve19.SwingingBodyModel;
import app.curve21.HumanoidModel;
import app.layout.ChickenModel;
import app.render2.FishModel;
import app.sampling.CreatureModel;

public class ModelPart {
    public Object angleX;

    public float angleY;

    public Object angleZ;

    public Object mirror;

    public Object pitch;

    public Object pivotX;

    public Object pivotY;

    public Object pivotZ;

    public Object roll;

    public float rotateAngleX;

    public float rotateAngleY;

    public Object rotateAngleZ;

    public Object rotationPointX;

    public Object rotationPointY;

    public Object rotationPointZ;

    public Object sneaking;

    public Object visible;

    public float xRot;

    public Object y;

    public float yRot;

    public Object yaw;

    public Object zRot;

    public ModelPart() {
    }

    public ModelPart(FishModel fishModel, int i, int i2) {
    }

    public ModelPart(HumanoidModel humanoidModel, int i, int i2) {
    }

    public ModelPart(CellField cellField, int i, int i2) {
    }

    public ModelPart(ModelBoat modelBoat, int i, int i2) {
    }

    public ModelPart(ArmchairModel armchairModel, int i, int i2) {
    }

    public ModelPart(ChickenModel chickenModel, int i, int i2) {
    }

    public ModelPart(SegmentedModel segmentedModel, int i, int i2) {
    }

    public ModelPart(int i, int i2, int i3, int i4) {
    }

    public ModelPart(SwingingBodyModel swingingBodyModel, int i, int i2) {
    }

    public ModelPart(CreatureModel creatureModel, int i, int i2) {
    }

    public void addBox(float f, float f2, float f3, float f4, float f5, float f6) {
    }

    public void addBox(float f, float f2, float f3, float f4, float f5, float f6, float f7) {
    }

    public void addBox(float f, float f2, float f3, float f4, int i, float f5) {
    }

    public void addChild(ModelPart modelPart) {
    }

    public void copyFrom(ModelPart modelPart) {
    }

    public void setOffset(float f, float f2, float f3) {
    }

    public void setPos(float f, float f2, float f3) {
    }

    public void setPosition(float f, float f2, float f3) {
    }

    public void setRotationPoint(float f, float f2, float f3) {
    }

    public Object setTextureOffset(int i, int i2) {
        return null;
    }

    public ModelPart setTextureSize(int i, int i2) {
        return null;
    }
}
