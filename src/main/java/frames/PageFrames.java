package frames;

import app.search.sorted.BlockState;
import app.text.layout.PageSource;
import java.util.HashMap;
import java.util.Map;

public class PageFrames {
	private static final Map<Object, PageSource> resolveMap = new HashMap<>();

	public static PageSource resolve(PageSource pageSource, BlockState blockState) {
		return resolveMap.get(pageSource);
	}

	// A neighbour matches when it holds the same state.
	public static boolean matches(BlockState neighbour, BlockState blockState) {
		return neighbour != null && neighbour == blockState;
	}
}
