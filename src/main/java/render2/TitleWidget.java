package render2;

import app.curve19.TexturedWidget;

public class TitleWidget {
    public TexturedWidget texturedWidget;

    public TitleWidget() {
    }

    public TitleWidget(TexturedWidget texturedWidget) {
        this.texturedWidget = texturedWidget;
    }

}
