package engine.path;

public class BlockState2 {
}
