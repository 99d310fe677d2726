package graphics.pathing.scope;

public class BlockState {
}
