package world.block.sorted;

public class BlockState {
}
