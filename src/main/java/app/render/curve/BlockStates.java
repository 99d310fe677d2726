package app.render.curve;

public class BlockStates {
}
