package app.curve10;

public class ModelData {
    public int stride;
    public double baseOffset;
    public long address;

    public int getStride() {
        return this.stride;
    }

    public double getBaseOffset() {
        return this.baseOffset;
    }

    public void setAddress(long value) {
        this.address = value;
    }

    public boolean visible;

    public boolean isVisible() {
        return this.visible;
    }
}
