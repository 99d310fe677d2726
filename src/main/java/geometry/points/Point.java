package geometry.points;

/**
 * A position on the block grid, as the position codecs read and write it.
 */
public class Point {
}
