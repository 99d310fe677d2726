package game.pathing.scope;

public class BlockState {
}
