package app.search4;

/**
 * The options a page source reports: a bit source.
 */
public class Bitmap extends BitSource {
}
