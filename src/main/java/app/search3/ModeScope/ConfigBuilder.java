package app.search3.ModeScope;

import app.curve22.Input;
import app5.Collector;
import app.animation.curve.Block;

/**
 * How a block's textures are laid over a model: the block, and which of the texture layouts (1 to
 * 16, one for each way the faces can share textures) lays them.
 */
public class ConfigBuilder extends Collector {
    public Block block;
    public int layout;
    /** A texture given directly, rather than taken from a block; layout 0 lays it on every face. */
    public Input texture;

    public static ConfigBuilder fromInput(Input input) {
        ConfigBuilder builder = forLayout(null, 0);
        builder.texture = input;
        return builder;
    }

    private static ConfigBuilder forLayout(Block block, int layout) {
        ConfigBuilder builder = new ConfigBuilder();
        builder.block = block;
        builder.layout = layout;
        return builder;
    }

    public static ConfigBuilder fromBlock1(Block block) { return forLayout(block, 1); }

    public static ConfigBuilder fromBlock2(Block block) { return forLayout(block, 2); }

    public static ConfigBuilder fromBlock3(Block block) { return forLayout(block, 3); }

    public static ConfigBuilder fromBlock4(Block block) { return forLayout(block, 4); }

    public static ConfigBuilder fromBlock5(Block block) { return forLayout(block, 5); }

    public static ConfigBuilder fromBlock6(Block block) { return forLayout(block, 6); }

    public static ConfigBuilder fromBlock7(Block block) { return forLayout(block, 7); }

    public static ConfigBuilder fromBlock8(Block block) { return forLayout(block, 8); }

    public static ConfigBuilder fromBlock9(Block block) { return forLayout(block, 9); }

    public static ConfigBuilder fromBlock10(Block block) { return forLayout(block, 10); }

    public static ConfigBuilder fromBlock11(Block block) { return forLayout(block, 11); }

    public static ConfigBuilder fromBlock12(Block block) { return forLayout(block, 12); }

    public static ConfigBuilder fromBlock13(Block block) { return forLayout(block, 13); }

    public static ConfigBuilder fromBlock14(Block block) { return forLayout(block, 14); }

    public static ConfigBuilder fromBlock15(Block block) { return forLayout(block, 15); }

    public static ConfigBuilder fromBlock16(Block block) { return forLayout(block, 16); }
}
