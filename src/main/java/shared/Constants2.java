package shared;

public class Constants2 {
	public static class Buffers {
	}
}
