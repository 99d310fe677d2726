package app.search4;

public class BitCodec {
	public static int combine(int value) { return 0; }
}
