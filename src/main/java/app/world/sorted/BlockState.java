package app.world.sorted;

public class BlockState {
}
