package app.sampling;

import app.curve11.ClickAction;
import net.minecraft.util.text.ITextComponent;

public class SliderWidget {
    public SliderWidget() {
    }

    public SliderWidget(int i, int i2, int i3, int i4, ClickAction clickAction, ITextComponent iTextComponent, Runnable runnable) {
    }
}
