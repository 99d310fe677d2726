package app.search3.sorted;

public class BlockState extends render.search.sorted.BlockState implements app.search3.ModeScope.BlockState {
}
