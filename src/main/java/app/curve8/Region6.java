package app.curve8;

/**
 * The random source of a layer (Sampler2), under the name TileWalker reads it by.
 */
public interface Region6 extends Sampler2 {
}
