package app.search5;

public class OreConfig extends app.curve16.OreConfiguration {
    public Object count;
    public int maxY;
    public int minY;
    public int spread;
    public int baseY;
    private int value;
    private int value2;
    private int value3;
    private int value4;

    public OreConfig(int value, int value2, int value3, int value4) {
        this.value = value;
        this.value2 = value2;
        this.value3 = value3;
        this.value4 = value4;
    }
}
