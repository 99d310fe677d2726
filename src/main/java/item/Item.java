package item;

import app.curve11.PlaybackConfig;
import app.curve15.RenderTask;
import app.curve20.ActionResult;
import app.curve21.Config;
import curve.CurveFitter;
import java.util.HashMap;
import java.util.Map;

public class Item {
	private Config config;
	private Map<Object, ActionResult> handleRequestMap = new HashMap<>();

	public Item(Config config) {
		this.config = config;
	}

	public ActionResult handleRequest(PlaybackConfig playbackConfig) {
		return this.handleRequestMap.get(playbackConfig);
	}

	public void paint(RenderTask renderTask, CurveFitter curveFitter) {
	}
}
