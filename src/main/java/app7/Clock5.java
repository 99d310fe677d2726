package app7;

import java.util.HashMap;
import java.util.Map;

public class Clock5 {
	public final Map<Object, Integer> channelCounts = new HashMap<>();
	public final Map<Object, Long> lengths = new HashMap<>();
	public final Map<Object, Object> writers = new HashMap<>();

	public Clock5() {
	}

	public int getChannelCount(Clock5 clock5) {
		return this.channelCounts.getOrDefault(clock5, 0);
	}

	public long getLength(Clock5 clock5) {
		return this.lengths.getOrDefault(clock5, 0L);
	}

	public Object getWriter(Clock5 clock5) {
		return this.writers.get(clock5);
	}
}
