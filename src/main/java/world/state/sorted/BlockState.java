package world.state.sorted;

public class BlockState {
}
