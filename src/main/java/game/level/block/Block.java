package game.level.block;

public class Block {
}
