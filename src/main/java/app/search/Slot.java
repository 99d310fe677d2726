package app.search;

import app.layout.GridPanel;
import app.render6.Key;
import app.text.layout.Config;
import base.MatrixStack;
import engine.animation.curve.Context7;

public class Slot {
    public Slot() {
    }

    public Slot(GridPanel gridPanel, Context7 context7, Key key, Config config) {
    }

    public int getHeight() {
        return 0;
    }

    public int getWidth() {
        return 0;
    }

    public boolean isHovered(int i, int i2, int i3, int i4) {
        return false;
    }

    public void onClick(MatrixStack matrixStack, int i, int i2, float f, int i3, int i4) {
    }

    public void renderOverlay(MatrixStack matrixStack, int i, int i2) {
    }

    public void renderSlot(MatrixStack matrixStack, int i, int i2, boolean flag) {
    }

    public void update() {
    }
}
