package core.pathing.scope;

public class BlockState {
}
