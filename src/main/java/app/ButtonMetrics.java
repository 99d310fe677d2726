package app;

import app.text.layout.NarratableButton;

public class ButtonMetrics {
    public static int widthOf(NarratableButton button) {
        return button.width;
    }

    public static int heightOf(NarratableButton button) {
        return button.height;
    }
}
