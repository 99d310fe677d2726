package app.sampling;

import java.util.function.Consumer;

import app.curve11.ClickAction;
import app.text.layout.NarratableButton;
import net.minecraft.util.text.ITextComponent;

/** A button for an option's action: a click hands the button to its press action. */
public class SliderWidget extends NarratableButton {
    private final ClickAction action;
    private final Consumer<SliderWidget> onPress;

    public SliderWidget(int x, int y, int width, int height, ClickAction action, ITextComponent message,
            Consumer<SliderWidget> onPress) {
        super(x, y, width, height, message);
        this.action = action;
        this.onPress = onPress;
    }

    @Override
    public void onClick(double mouseX, double mouseY) {
        this.onPress.accept(this);
    }
}
