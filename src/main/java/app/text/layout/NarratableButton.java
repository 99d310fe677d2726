package app.text.layout;

import app.curve5.CurveFitter2;
import app.search4.EntryResult;
import app.animation.curve.GameContext;
import net.minecraft.util.text.IFormattableTextComponent;
import app7.PathBuilder;
import app.curve15.RenderTask;

public abstract class NarratableButton {
    public boolean checkFlowIntTriple(int value1, int value2, int value3) {
        return false;
    }

    public void drawCurve(RenderTask renderTask, CurveFitter2 curveFitter2) {
    }

    public void drawShadowedText(RenderTask renderTask, CurveFitter2 curveFitter2) {
    }

    public abstract int getHoverState(boolean flag);

    public abstract IFormattableTextComponent getNarrationMessage();

    public void handleScroll(RenderTask renderTask, CurveFitter2 curveFitter2) {
    }

    public boolean isHovered() {
        return false;
    }

    public boolean keyPressed(int value1, int value2, int value3) {
        return false;
    }

    public void moveSlider(RenderTask renderTask, CurveFitter2 curveFitter2) {
    }

    public void narrateValue(double value1, double value2) {
    }

    public void onClick(double value1, double value2) {
    }

    public void onDrag(double value1, double value2) {
    }

    public void onDrag(double value1, double value2, double value3, double value4) {
    }

    public void render(PathBuilder pathBuilder, int value1, int value2, float value3) {
    }

    public void render4(PathBuilder pathBuilder, int value1, int value2, float value3) {
    }

    public void renderButton(PathBuilder pathBuilder, GameContext gameContext, int value1, int value2) {
    }

    public void renderButton(PathBuilder pathBuilder, int value1, int value2, float value3) {
    }

    public void renderContent(RenderTask renderTask, CurveFitter2 curveFitter2) {
    }

    public void updateNarration(EntryResult entryResult) {
    }
}
