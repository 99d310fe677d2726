package part;

import app.search2.Brush;
import app7.PathBuilder;

/** A model part as the two-box models build it: the model part with a tinted render. */
public class ModelPart extends app.render3.ModelPart {
    public ModelPart(int textureWidth, int textureHeight, int u, int v) {
        super(textureWidth, textureHeight, u, v);
    }

    /** Renders the part; the part draws no faces of its own, so the tint has nothing to colour. */
    public void render(PathBuilder builder, Brush brush, int light, int overlay, float red, float green, float blue, float alpha) {
        this.render(builder, brush, light, overlay);
    }
}
