package app.pathing.scope;

public class BlockState {
}
