package app.render.curve;

import geometry.Bounds2;
import app11.curve.Curve4;
import app.curve5.CurveFitter2;
import app.curve3.FlowProbe;
import content.text.Path6;
import app.curve15.RenderTask;
import app7.PathBuilder;
import org.lwjgl.opengl.GL11;

public abstract class GuiRenderer {
    public static final GuiRenderer DEFAULT_STATE = null;
    /** The texture slot frames are drawn from; the host sets it. */
    public static app.curve22.Input slotTexture;

    /** Fills the box between the corners (x1, y1) and (x2, y2) with the ARGB colour. */
    public static void fill(PathBuilder stack, int x1, int y1, int x2, int y2, int color) {
        float[] m = stack.peek().getMatrix();
        GL11.glDisable(GL11.GL_TEXTURE_2D);
        GL11.glColor4f((color >> 16 & 0xFF) / 255.0F, (color >> 8 & 0xFF) / 255.0F, (color & 0xFF) / 255.0F, (color >>> 24) / 255.0F);
        GL11.glBegin(GL11.GL_QUADS);
        vertex(m, Math.min(x1, x2), Math.max(y1, y2));
        vertex(m, Math.max(x1, x2), Math.max(y1, y2));
        vertex(m, Math.max(x1, x2), Math.min(y1, y2));
        vertex(m, Math.min(x1, x2), Math.min(y1, y2));
        GL11.glEnd();
        GL11.glEnable(GL11.GL_TEXTURE_2D);
        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
    }

    /** A quad is a filled box, as fill draws it. */
    public static void drawQuad(PathBuilder stack, int x1, int y1, int x2, int y2, int color) {
        fill(stack, x1, y1, x2, y2, color);
    }

    /** Draws the width by height region at (u, v) of the bound texture unscaled at (x, y). */
    public static void drawTexture(PathBuilder stack, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {
        blit(stack, x, y, width, height, u, v, width, height, textureWidth, textureHeight);
    }

    /** A bar is a filled box, as fill draws it. */
    public static void drawBar(PathBuilder stack, int x1, int y1, int x2, int y2, int color) {
        fill(stack, x1, y1, x2, y2, color);
    }

    /**
     * Draws the region (u, v, regionWidth by regionHeight) of the bound texture, textureWidth by
     * textureHeight pixels in all, stretched over the width by height box at (x, y).
     */
    public static void blit(PathBuilder stack, int x, int y, int width, int height, float u, float v, int regionWidth, int regionHeight, int textureWidth, int textureHeight) {
        float[] m = stack.peek().getMatrix();
        float u0 = u / textureWidth;
        float u1 = (u + regionWidth) / textureWidth;
        float v0 = v / textureHeight;
        float v1 = (v + regionHeight) / textureHeight;
        GL11.glBegin(GL11.GL_QUADS);
        GL11.glTexCoord2f(u0, v1);
        vertex(m, x, y + height);
        GL11.glTexCoord2f(u1, v1);
        vertex(m, x + width, y + height);
        GL11.glTexCoord2f(u1, v0);
        vertex(m, x + width, y);
        GL11.glTexCoord2f(u0, v0);
        vertex(m, x, y);
        GL11.glEnd();
    }

    /** Draws the width by height region at (u, v) of the bound texture unscaled at (x, y), z deep. */
    public static void blit(PathBuilder stack, int x, int y, int z, float u, float v, int width, int height, int textureWidth, int textureHeight) {
        stack.push();
        stack.translate(0.0, 0.0, z);
        blit(stack, x, y, width, height, u, v, width, height, textureWidth, textureHeight);
        stack.pop();
    }

    /** The same as blit. */
    public static void drawTexture(PathBuilder stack, int x, int y, int width, int height, float u, float v, int regionWidth, int regionHeight, int textureWidth, int textureHeight) {
        blit(stack, x, y, width, height, u, v, regionWidth, regionHeight, textureWidth, textureHeight);
    }

    // One vertex at (x, y), moved by the row-major matrix of the stack.
    private static void vertex(float[] m, float x, float y) {
        GL11.glVertex3f(m[0] * x + m[1] * y + m[3], m[4] * x + m[5] * y + m[7], m[8] * x + m[9] * y + m[11]);
    }

    public void fitSegments(Curve4 curve4, CurveFitter2 curveFitter2) {
    }

    public void render(Path6 path6, Bounds2 bounds2) {
    }

    public void render(RenderTask renderTask, CurveFitter2 curveFitter2) {
    }

    public void setModel(FlowProbe flowProbe) {
    }
}
