package app.sampling;

import app.curve15.RenderTask;
import app.curve5.CurveFitter2;
import app.render7.TextRenderer;
import app7.PathBuilder;
import net.minecraft.util.text.IFormattableTextComponent;
import net.minecraft.util.text.ITextComponent;

public class Widget {
    private String text;

    public Widget() {
    }

    public Widget(TextRenderer textRenderer, int i, int i2, int i3, int i4, ITextComponent iTextComponent) {
    }

    public Widget(text.Font font, int i, int i2, int i3, int i4, ITextComponent iTextComponent) {
    }

    public boolean charTyped(char chr, int modifiers) {
        return false;
    }

    public IFormattableTextComponent createNarrationMessage() {
        return null;
    }

    public String getText() {
        return this.text;
    }

    /** The text typed so far, under the name the text fields read it by. */
    public String getValue() {
        return this.text;
    }

    /** Where in the text the next typed character goes: after the last one set. */
    public int getCursorPosition() {
        return this.text == null ? 0 : this.text.length();
    }

    public void render(PathBuilder pathBuilder, int i, int i2, float f) {
    }

    public void scrollToTarget(RenderTask renderTask, CurveFitter2 curveFitter2) {
    }

    public void setEditable(boolean flag) {
    }

    public void setMaxLength(int i) {
    }

    public void setResponder(Runnable runnable) {
    }

    /** What is told the text each time it changes. */
    private java.util.function.Consumer<String> responder;

    public void setResponder(java.util.function.Consumer<String> responder) {
        this.responder = responder;
    }

    public void setText(String string) {
        this.text = string;
        if (this.responder != null) {
            this.responder.accept(string);
        }
    }

    public void setVisible(boolean flag) {
    }

    public void update() {
    }

    public void updateSelection(RenderTask renderTask, CurveFitter2 curveFitter) {
    }
}
