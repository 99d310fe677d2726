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
	public static Delegate delegate;
	public static BasePanel resolveResult;
	public static Sampler sampler;
	public static int adjustResult;
	public static final Map<Object, Vec3> underwaterColors = new HashMap<>();
	public static final Map<Object, Vec3> underlavaColors = new HashMap<>();

	public ConfigHolder() {
	}

	public static BasePanel createPanel(Scorer scorer, Vector3 vector3) {
		return createPanelResult;
	}

	public static Delegate getDelegate() {
		return delegate;
	}

	public static BasePanel resolve(Scorer scorer, Vector3 vector3) {
		return resolveResult;
	}

	public static Sampler getSampler() {
		return sampler;
	}

	public static int adjust(int value) {
		return adjustResult;
	}

	/** The sky colour for the world as the entity sees it; the holder changes nothing, so it is the colour given. */
	public static Vec3 getSkyColor(Vec3 color, World world, app3.Entity focus, float partialTicks) {
		return color;
	}

	/** The fog colour for the world as the entity sees it; the holder changes nothing, so it is the colour given. */
	public static Vec3 getFogColor(Vec3 color, World world, app3.Entity focus, float partialTicks) {
		return color;
	}

	public static Vec3 getUnderwaterColor(World world, double second, double third, double fourth) {
		return underwaterColors.get(Arrays.asList(world, second, third, fourth));
	}

	public static Vec3 getUnderlavaColor(World world, double second, double third, double fourth) {
		return underlavaColors.get(Arrays.asList(world, second, third, fourth));
	}

	/** What ConfigHolder hands out for its callers to call on. */
	public interface Delegate {
		/** The colour the delegate gives the panel at the position. */
		int samplePanel(BasePanel value, Vector3 second);
	}

	/** What ConfigHolder hands out for its callers to call on. */
	public interface Sampler {
		int samplePanel(BasePanel value, Vector3 second);

		/** The score the sampler gives the position, by the given scorer. */
		int sample(Scorer scorer, Vector3 position);
	}
}
