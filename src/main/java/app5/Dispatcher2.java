package app5;

import app.curve22.ChatContext;

public class Dispatcher2<T> {
	public Consumer consumer;

	public Dispatcher2() {
	}

	public static Consumer getConsumer(Dispatcher2 dispatcher2) {
		return dispatcher2.consumer;
	}

	/** What Dispatcher2 hands out for its callers to call on. */
	public interface Consumer {
		void accept(ChatContext value, Object second);
	}
}
