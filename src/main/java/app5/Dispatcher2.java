package app5;

public class Dispatcher2<T> {
	public Object consumer;

	public Dispatcher2() {
	}

	public static Object getConsumer(Dispatcher2 dispatcher2) {
		return dispatcher2.consumer;
	}
}
