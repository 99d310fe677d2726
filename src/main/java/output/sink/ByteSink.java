package output.sink;

public class ByteSink {
	public static Object writeString(ByteSink byteSink, String text) { return null; }

	public static Object writeBytes(ByteSink byteSink, byte[] bytes) { return null; }
}
