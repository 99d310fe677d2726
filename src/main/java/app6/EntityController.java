package app6;

import java.util.HashMap;
import java.util.Map;

public class EntityController {
	public final Map<Object, Boolean> speeds = new HashMap<>();
	public double distance;

	public EntityController() {
	}

	public void setSpeed(float value, boolean flag) {
		this.speeds.put(value, flag);
	}

	public void setDistance(double value) {
		this.distance = value;
	}
}
