package app3.app10;

public class Entity {
    private float f;
    private float f2;

    public void applyDelta(float f, float f2) {
        this.f = f;
        this.f2 = f2;
    }
}
