package app5;

import app.animation.curve.Block;
import app.curve12.ResourceStore;
import app.curve22.Input;
import app.search3.ModeScope.ConfigBuilder;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BiConsumer;

public class Collector {
	/** What the constructor was given, in order. */
	public final Object[] arguments;

	public final List<ResourceStore> entries = new ArrayList<>();
	public Input bindResult;
	public Input bindNamedResult;

	public Collector() {
		this.arguments = new Object[0];
	}

	public Collector(Location2 location2) {
		this.arguments = new Object[] {location2};
	}

	public void add(ResourceStore resourceStore) {
		this.entries.add(resourceStore);
	}

	public Input bind(Block block, ConfigBuilder configBuilder, BiConsumer biConsumer) {
		return this.bindResult;
	}

	public Input bindNamed(Block block, String string, ConfigBuilder configBuilder, BiConsumer biConsumer) {
		return this.bindNamedResult;
	}
}
