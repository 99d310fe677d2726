package app5;

import java.util.HashMap;
import java.util.Map;

public class Dispatcher2<T> {
	public static final Map<Object, Object> consumers = new HashMap<>();

	public Dispatcher2() {
	}

	public static Object getConsumer(Dispatcher2 dispatcher2) {
		return consumers.get(dispatcher2);
	}
}
