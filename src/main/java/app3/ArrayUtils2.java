package app3;

import app.render3.Bitmap;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public class ArrayUtils2 {
	public static Bitmap copyResult;
	public static final Map<Object, Boolean> sames = new HashMap<>();

	public ArrayUtils2() {
	}

	public static Bitmap copy(Bitmap bitmap) {
		return copyResult;
	}

	public static boolean isSame(Bitmap bitmap, Bitmap bitmap1) {
		return sames.getOrDefault(Arrays.asList(bitmap, bitmap1), false);
	}
}
