package app.search.sorted;

import app.animation.curve.BufferSource;

public class VertexUploader {
    public static void draw(BufferSource bufferSource) {}

    public static void drawBuffer(BufferSource bufferSource) {}
}
