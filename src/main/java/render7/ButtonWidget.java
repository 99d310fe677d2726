package render7;

import app.curve19.TexturedWidget;

public class ButtonWidget {
	private TexturedWidget texturedWidget;

	public ButtonWidget(TexturedWidget texturedWidget) {
		this.texturedWidget = texturedWidget;
	}
}
