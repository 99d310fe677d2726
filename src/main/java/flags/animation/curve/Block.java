package flags.animation.curve;

public class Block {
}
