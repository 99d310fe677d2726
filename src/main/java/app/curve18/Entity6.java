package app.curve18;

import app.curve20.EulerAngles;

public class Entity6 {
    private Object boundingBox;
    private Object x;
    private Object y;
    private Object z;
    private EulerAngles primaryRotation = new EulerAngles(0.0F, 0.0F, 0.0F);
    private EulerAngles secondaryRotation = new EulerAngles(0.0F, 0.0F, 0.0F);
    private Object value;
    private Object value2;
    private Object value3;
    private float f;
    private float f2;

    public Object getBoundingBox() {
        return this.boundingBox;
    }

    public Object getX() {
        return this.x;
    }

    public Object getY() {
        return this.y;
    }

    public Object getZ() {
        return this.z;
    }

    public EulerAngles getPrimaryRotation() {
        return this.primaryRotation;
    }

    public EulerAngles getSecondaryRotation() {
        return this.secondaryRotation;
    }

    public void setPrimaryRotation(EulerAngles rotation) {
        this.primaryRotation = rotation;
    }

    public void setSecondaryRotation(EulerAngles rotation) {
        this.secondaryRotation = rotation;
    }

    public void setPositionAndRotation(Object value, Object value2, Object value3, float f, float f2) {
        this.value = value;
        this.value2 = value2;
        this.value3 = value3;
        this.f = f;
        this.f2 = f2;
    }
}
