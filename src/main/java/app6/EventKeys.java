package app6;

import app.curve17.Registry;
import app.curve21.Callback;

public class EventKeys {
	public static final EventKeys DEFAULT = new EventKeys();

	public static Registry createRegistryResult;

	public EventKeys() {
	}

	public static Registry createRegistry(Callback callback, Callback callback1) {
		return createRegistryResult;
	}
}
