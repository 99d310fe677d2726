package app.search;

import app.curve15.RenderTask;
import app.curve5.CurveFitter2;
import app7.PathBuilder;
import java.util.List;

public interface LineRenderer {
    default boolean checkFlowPair(double mouseX, double mouseY) {
        return false;
    }

    default void fitSegments(RenderTask task, CurveFitter2 fitter) {
    }

    default List<?> getChildren() {
        return null;
    }

    default void render(PathBuilder stack, int mouseX, int mouseY, float phase) {
    }
}
