package app.curve17;

import app7.PathBuilder;

public interface ResultProvider<T> {
    void initGui();

    void renderContainer(PathBuilder pathBuilder, int i, int i2, float f);

    boolean shouldLoadPage(double d, double d2, int i);

    boolean handleDrag(double d, double d2, int i, double d3, double d4);

    boolean isOpaque();

    boolean handleTouch(int i, int i2, int i3);

    void detach();

    boolean canFocus();

    void refresh();

    Object produce();
}
