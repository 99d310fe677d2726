package app.text.layout;

import app.curve5.CurveFitter2;
import app.search4.EntryResult;
import app.animation.curve.GameContext;
import net.minecraft.util.text.IFormattableTextComponent;
import net.minecraft.util.text.ITextComponent;
import app7.PathBuilder;
import app.curve15.RenderTask;

public abstract class NarratableButton {
    public int x;
    public int y;
    public int width;
    public int height;
    public boolean active = true;
    public boolean visible = true;
    /** The texture the widgets are drawn from. */
    public static final app.curve22.Input WIDGET_TEXTURE = new app.curve22.Input("textures/gui/widgets.png");

    protected ITextComponent message;

    public NarratableButton(int x, int y, int width, int height, ITextComponent message) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.message = message;
    }

    public void setMessage(ITextComponent message) {
        this.message = message;
    }

    /** The message, as the narration reads it out. */
    public ITextComponent getNarrationValue() {
        return this.message;
    }

    /** Draws a region of the bound texture (as blit). */
    public void drawTexture(PathBuilder pathBuilder, int x, int y, int u, int v, int width, int height) {
        this.blit(pathBuilder, x, y, u, v, width, height);
    }

    // Draws the width x height region of the bound 256 x 256 texture at (u, v) at (x, y).
    public void blit(PathBuilder pathBuilder, int x, int y, int u, int v, int width, int height) {
        blit(pathBuilder, x, y, u, v, width, height, 256, 256);
    }

    public void blit(PathBuilder pathBuilder, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {
        app.render.curve.GuiRenderer.blit(pathBuilder, x, y, width, height, u, v, width, height, textureWidth, textureHeight);
    }

    /** The button's background: the width x height region at (u, v) drawn at (x, y), as blit. */
    public void drawBackground(PathBuilder pathBuilder, int x, int y, int u, int v, int width, int height) {
        this.blit(pathBuilder, x, y, u, v, width, height);
    }

    public boolean checkFlowIntTriple(int value1, int value2, int value3) {
        return false;
    }

    public void drawCurve(RenderTask renderTask, CurveFitter2 curveFitter2) {
    }

    public void drawShadowedText(RenderTask renderTask, CurveFitter2 curveFitter2) {
    }

    // 0 for an inactive button, 2 for a hovered one, else 1.
    public int getHoverState(boolean flag) {
        if (!active) {
            return 0;
        }
        return flag ? 2 : 1;
    }

    public IFormattableTextComponent getNarrationMessage() {
        return message.func_230532_e_();
    }

    public void handleScroll(RenderTask renderTask, CurveFitter2 curveFitter2) {
    }

    public boolean isHovered() {
        return false;
    }

    /** Brings the button's highlight up to date on the host's side; nothing to do here. */
    public void refreshHighlight() {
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

    /** Brings the button's narration up to date with what the narrator holds. */
    public void narrate(app.animation.curve.GameContext.Narrator narrator) {
        this.updateNarration(narrator.getNarrationMessage());
    }
}
