package app3;

import java.util.HashMap;
import java.util.Map;

public class FontRenderer {
	public final Map<Object, Double> stringWidths = new HashMap<>();
	public final Map<Object, Double> stringHeights = new HashMap<>();

	public FontRenderer() {
	}

	public double getStringWidth(String string) {
		return this.stringWidths.getOrDefault(string, 0.0);
	}

	public double getStringHeight(String string) {
		return this.stringHeights.getOrDefault(string, 0.0);
	}
}
