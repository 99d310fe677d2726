package app.search3;

import app.animation.curve.Block;
import app.search.sorted.BlockState;
import java.util.Random;

public class BlockKind {
    public static final BlockKind TARGET = new BlockKind();
    public static final BlockKind FLUID = new BlockKind();
    public static final BlockKind CONNECTOR = new BlockKind();
    public static final BlockKind SURFACE = new BlockKind();
    public static final BlockKind FLUID_PROOF = new BlockKind();
    public static final BlockKind SOLID = new BlockKind();
    public static final BlockKind FENCE = new BlockKind();
    public static final BlockKind FENCES = new BlockKind();
    public static final BlockKind WOODEN_FENCES = new BlockKind();
    public static final BlockKind SPAWN = new BlockKind();
    public static final BlockKind HIVES = new BlockKind();
    public static final BlockKind CROP = new BlockKind();
    public static final BlockKind DOOR = new BlockKind();
    public static final BlockKind AIR = new BlockKind();
    public static final BlockKind SLOW = new BlockKind();
    public static final BlockKind GROUND = new BlockKind();
    public static final BlockKind ANY = new BlockKind();
    public static final BlockKind FILTER = new BlockKind();
    public static final BlockKind DIRT = new BlockKind();

    public static Ref<Block> create() { return new Ref<>(); }

    public BlockState pick(Random random) { return null; }

    public boolean matches(Block block) { return false; }

    public BlockState build() { return null; }

    /** The state placed for a block of this kind; air until one is set. */
    public BlockState state = BlockState.AIR;

    public BlockState value() { return this.state; }
}
