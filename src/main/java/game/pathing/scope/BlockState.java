package game.pathing.scope;

public class BlockState extends app.search.sorted.BlockState {
}
