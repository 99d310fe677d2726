package app.search4;

import app.layout.GridPanel;
import base.MatrixStack;
import base.helpers.TextureRenderer;
import engine.ItemStack;

public enum SearchMode {
	EXACT,
	NEAREST,
	FLOOR,
	CEILING;

	private double size;

	public void render(MatrixStack matrixStack, GridPanel gridPanel, int value, int value2, boolean flag, int value3) {}

	public void draw(int value, int value2, int value3, TextureRenderer textureRenderer, ItemStack itemStack) {}

	public boolean hitTest(int value, int value2, int value3, double value4, double value5) { return false; }

	public double getSize() { return this.size; }
}
