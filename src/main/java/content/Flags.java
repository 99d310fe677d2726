package content;

import content.animation.curve.Block;

public class Flags {
    public static final Block FLAG_1 = new Block();
    public static final Block FLAG_10 = new Block();
    public static final Block FLAG_11 = new Block();
    public static final Block FLAG_12 = new Block();
    public static final Block FLAG_13 = new Block();
    public static final Block FLAG_14 = new Block();
    public static final Block FLAG_15 = new Block();
    public static final Block FLAG_16 = new Block();
    public static final Block FLAG_17 = new Block();
    public static final Block FLAG_18 = new Block();
    public static final Block FLAG_19 = new Block();
    public static final Block FLAG_2 = new Block();
    public static final Block FLAG_20 = new Block();
    public static final Block FLAG_21 = new Block();
    public static final Block FLAG_22 = new Block();
    public static final Block FLAG_3 = new Block();
    public static final Block FLAG_4 = new Block();
    public static final Block FLAG_5 = new Block();
    public static final Block FLAG_6 = new Block();
    public static final Block FLAG_7 = new Block();
    public static final Block FLAG_8 = new Block();
    public static final Block FLAG_9 = new Block();
}
