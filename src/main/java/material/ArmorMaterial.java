package material;

public class ArmorMaterial {
    public static final ArmorMaterial IRON = new ArmorMaterial();
    public static final ArmorMaterial NETHERITE = new ArmorMaterial();
    public static final ArmorMaterial LEATHER = new ArmorMaterial();
    public static final ArmorMaterial GOLD = new ArmorMaterial();
    public static final ArmorMaterial DIAMOND = new ArmorMaterial();
    private int baseCost;
    private int costPerLevel;

    public int getBaseCost() { return this.baseCost; }

    public int getCostPerLevel() { return this.costPerLevel; }
}
