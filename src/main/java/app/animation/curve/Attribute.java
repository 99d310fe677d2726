package app.animation.curve;

public class Attribute {
    public int index;

    public int getIndex() {
        return this.index;
    }
}
