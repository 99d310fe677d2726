package game.level.block;

/**
 * A block (app.animation.curve.Block), under the name this package reads it by.
 */
public class Block extends app.animation.curve.Block {
}
