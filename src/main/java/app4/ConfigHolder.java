package app4;

import app.cache.loader.BasePanel;
import app.curve16.Scorer;
import app.render2.World;
import app.render5.Vec3;
import app.text.layout.Vector3;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public class ConfigHolder {
	public static BasePanel createPanelResult;
	public static Object delegate;
	public static BasePanel resolveResult;
	public static Object sampler;
	public static int adjustResult;
	public static final Map<Object, Vec3> underwaterColors = new HashMap<>();
	public static final Map<Object, Vec3> underlavaColors = new HashMap<>();

	public ConfigHolder() {
	}

	public static BasePanel createPanel(Scorer scorer, Vector3 vector3) {
		return createPanelResult;
	}

	public static Object getDelegate() {
		return delegate;
	}

	public static BasePanel resolve(Scorer scorer, Vector3 vector3) {
		return resolveResult;
	}

	public static Object getSampler() {
		return sampler;
	}

	public static int adjust(int value) {
		return adjustResult;
	}

	public static Vec3 getUnderwaterColor(World world, double second, double third, double fourth) {
		return underwaterColors.get(Arrays.asList(world, second, third, fourth));
	}

	public static Vec3 getUnderlavaColor(World world, double second, double third, double fourth) {
		return underlavaColors.get(Arrays.asList(world, second, third, fourth));
	}
}
