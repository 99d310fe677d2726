package app.render6;

import app.curve17.BlankRegion;
import app.curve8.Style2;
import app.layout.RenderMode2;

public class ShadowPanel extends BlankRegion {
    public static RenderMode2 renderLayer;

    public ShadowPanel() {
    }

    public ShadowPanel(Style2 style2, Style2 style22, float f, float f2, float f3, float f4, float f5, float f6, float f7, float f8) {
    }

    public Object pickTexture(boolean flag) {
        return null;
    }
}
