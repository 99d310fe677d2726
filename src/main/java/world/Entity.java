package world;

public class Entity {
    public double rotationYaw;
    public double rotationPitch;

    public double ridingOffset;

    public double getRidingOffset() {
        return this.ridingOffset;
    }
}
