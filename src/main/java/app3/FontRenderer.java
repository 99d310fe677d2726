package app3;

import java.util.HashMap;
import java.util.Map;

public class FontRenderer implements spline.FontRef {
	public final Map<Object, Float> stringWidths = new HashMap<>();
	public final Map<Object, Integer> stringHeights = new HashMap<>();

	public FontRenderer() {
	}

	public float getStringWidth(String string) {
		return this.stringWidths.getOrDefault(string, 0.0F);
	}

	public int getStringHeight(String string) {
		return this.stringHeights.getOrDefault(string, 0);
	}
}
