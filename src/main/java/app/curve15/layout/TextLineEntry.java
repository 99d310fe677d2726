package app.curve15.layout;

import app2.ClickListener;
import app7.PathBuilder;
import net.minecraft.util.text.ITextComponent;

public interface TextLineEntry {
    void handleHover(ClickListener clickListener);

    ITextComponent getText();

    void drawText(PathBuilder pathBuilder, float f, int i);

    boolean isVisible();
}
