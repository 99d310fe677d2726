package app.curve9;

import app.curve5.Bounds2;
import app.animation.curve.GameContext;
import app7.PathBuilder;
import app.curve15.RenderTask;

public abstract class BaseScreen {
    /** The screen's title, shown in its header and read out by narration. */
    protected ScreenTitle title = new ScreenTitle("");

    /** The title of the given screen, for widgets that sit on it. */
    public static ScreenTitle getTitle(BaseScreen screen) {
        return screen.title;
    }

    /** A screen title: plain text. */
    public static final class ScreenTitle {
        private final String text;

        public ScreenTitle(String text) {
            this.text = text;
        }

        public String getText() {
            return this.text;
        }
    }

    public abstract void apply();

    public abstract boolean checkFlowDoubles(double value1, double value2, double value3);

    public abstract boolean checkFlowIntTriple(int value1, int value2, int value3);

    public abstract void init();

    public abstract void onClose();

    public abstract void render(GameContext gameContext, int value1, int value2);

    public abstract void render(PathBuilder pathBuilder, int value1, int value2, float value3);

    public abstract void scrollToTarget(RenderTask renderTask, Bounds2 bounds2);

    public abstract boolean testFlowTriple(double value1, double value2, int value3);

    public abstract void tick();
}
