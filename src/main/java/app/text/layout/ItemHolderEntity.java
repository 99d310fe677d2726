package app.text.layout;

import app.search.sorted.BlockState;
import app.curve5.CurveFitter2;
import app6.NearestSearch;
import app.curve14.Paragraph;
import app.curve15.RenderTask;
import app.render3.SampleRenderer2;

public abstract class ItemHolderEntity {
    public abstract boolean canCollide(BlockState blockState, float value);

    public abstract void collide(Paragraph paragraph);

    public abstract boolean isActive();

    public abstract void moveAlongPath(RenderTask renderTask, CurveFitter2 curveFitter2);

    public abstract void render(NearestSearch nearestSearch);

    public abstract void step(SampleRenderer2 sampleRenderer2);
}
