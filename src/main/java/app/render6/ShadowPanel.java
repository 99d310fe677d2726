package app.render6;

import app.PageWriter;
import app.curve17.BlankRegion;
import app.curve8.Style2;
import app.layout.RenderMode2;
import app.search2.Brush;
import app.search4.Matrix3;
import color.ColorKey;

public class ShadowPanel extends BlankRegion {
    /** The matrix drawn with when a renderer is given an empty one: the identity. */
    public static PageWriter.Buffer renderLayer = new PageWriter.Buffer();

    public ShadowPanel() {
    }

    public ShadowPanel(Style2 style2, Style2 style22, float f, float f2, float f3, float f4, float f5, float f6, float f7, float f8) {
    }

    public ColorKey pickTexture(boolean flag) {
        return null;
    }

    public void renderBorder(boolean flag, float f, float f2, PageWriter.Buffer buffer, Brush brush, float f3, float f4, float f5, float f6, int i) {
    }

    public void renderBounds(Matrix3 matrix3, PageWriter.Buffer renderMode2, Brush brush, int i) {
    }
}
