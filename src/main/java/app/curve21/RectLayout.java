/*
 * One callback taking a rectangle's position, size and image dimensions.
 */
package app.curve21;

public interface RectLayout {
    public void layoutRect(int left, int top, int width, int height, int imageWidth, int imageHeight);
}
