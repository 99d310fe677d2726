package app6;

import app.curve23.SegmentRenderer;
import app.search2.Brush;
import app7.PathBuilder;
import part.ModelPart;
import style.RenderStyle;

/** The beam's model: one long thin box, drawn whole. */
public class CreatureModel extends SegmentRenderer {
	public final ModelPart beam;

	public CreatureModel() {
		super(RenderStyle::create);
		this.beam = new ModelPart(64, 32, 0, 0);
		this.beam.addBox(-1.0F, -1.0F, -16.0F, 2.0F, 2.0F, 32.0F, 0.0F);
	}

	@Override
	public void drawSegment(PathBuilder matrices, Brush vertices, int light, int overlay, float red, float green, float blue, float alpha) {
		this.beam.render(matrices, vertices, light, overlay, red, green, blue, alpha);
	}
}
