package world.model;

/** A buffer rope and quad vertices are written to, under the name the leash renderer uses: a brush started at a position under a matrix. */
public interface RenderBuffer {
    app.search2.Brush vertex(graphics.layout.RenderMode2 matrix, float x, float y, float z);
}
