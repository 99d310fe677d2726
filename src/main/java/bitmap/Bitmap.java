package bitmap;

public class Bitmap {
    public float minU;
    public float maxU;
    public float minV;
    public float maxV;

    public float getMinU() {
        return this.minU;
    }

    public float getMaxU() {
        return this.maxU;
    }

    public float getMinV() {
        return this.minV;
    }

    public float getMaxV() {
        return this.maxV;
    }
}
