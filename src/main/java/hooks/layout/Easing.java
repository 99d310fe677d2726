package hooks.layout;

import java.util.HashMap;
import java.util.Map;

import app.animation.curve.PageItem;

public class Easing {
	/** How far each entity's night vision brightens what it sees, from 0 to 1, as the host sets it; 0 where none is set. */
	public static final Map<PageItem, Float> visionScales = new HashMap<>();

	public static float getVisionScale(PageItem entity, float partialTicks) {
		return visionScales.getOrDefault(entity, 0.0F);
	}
}
