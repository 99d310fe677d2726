package app.curve20;

import app5.TextLayout;
import output.TextSink;

/** The default layout, TextLayout.INSTANCE: it holds no text of its own, so it hands nothing to the sink. */
public class TextRenderer extends TextLayout {
    @Override
    public void render(TextSink sink) {
    }
}
