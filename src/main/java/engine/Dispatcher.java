package engine;

import app.cache.loader.BasePanel;
import app.curve16.Scorer;
import app.text.layout.Vector3;
import java.util.HashMap;
import java.util.Map;

public class Dispatcher {
	private static final Map<Object, BasePanel> lookupPanelMap = new HashMap<>();
	private static app4.ConfigHolder.Delegate sampler;

	public static BasePanel lookupPanel(Scorer scorer, Vector3 vector3) {
		return lookupPanelMap.getOrDefault(scorer, app.render6.Defaults.DEFAULT_PANEL);
	}

	public static app4.ConfigHolder.Delegate getSampler() {
		return sampler;
	}
}
