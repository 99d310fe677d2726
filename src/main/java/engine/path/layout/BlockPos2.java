package engine.path.layout;

public abstract class BlockPos2 extends app.curve15.layout.BlockPos2 {
}
