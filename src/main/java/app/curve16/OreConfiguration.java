package app.curve16;

public class OreConfiguration {
    public int discardChance;
    public int maxY;
    public int minY;
    public int baseY;
    private float f;
    private int i;
    private int i2;
    private int i3;

    public OreConfiguration() {
    }

    public OreConfiguration(float f, int i, int i2, int i3) {
        this.f = f;
        this.i = i;
        this.i2 = i2;
        this.i3 = i3;
    }
}
