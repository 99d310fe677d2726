package app.text.layout;

import app2.ClickListener;
import net.minecraft.util.text.ITextComponent;
import app7.PathBuilder;

public interface TextRenderable {
    void drawText(PathBuilder pathBuilder, float value1, int value2);

    ITextComponent getText();

    void handleHover(ClickListener clickListener);

    boolean isVisible();
}
