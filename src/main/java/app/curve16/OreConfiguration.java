package app.curve16;

public class OreConfiguration {
    public int discardChance;
    public int maxY;
    public int minY;
    public int baseY;
}
