package render6.util;

import app.cache.loader.BasePanel;

/** The swamp panels (biomes), whose water fog is a little thicker. */
public final class MethodInfo {
	public static final BasePanel MANGROVE_SWAMP = new BasePanel();
	public static final BasePanel SWAMP = new BasePanel();

	private MethodInfo() {
	}
}
