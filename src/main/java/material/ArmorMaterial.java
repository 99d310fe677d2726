package material;

public class ArmorMaterial {
    public static final ArmorMaterial IRON = new ArmorMaterial();
    public static boolean NETHERITE;
    public static boolean LEATHER;
    public static boolean GOLD;
    public static boolean DIAMOND;
    private int baseCost;
    private int costPerLevel;

    public int getBaseCost() { return this.baseCost; }

    public int getCostPerLevel() { return this.costPerLevel; }
}
