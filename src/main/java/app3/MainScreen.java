package app3;

import app.SortWorker;
import app.curve.DecoderConstants;
import app.render7.SegmentRenderer;
import app.search.CurveSampler3;
import java.util.HashMap;
import java.util.Map;

public class MainScreen {
	public static int transformResult;
	public final Map<Object, SegmentRenderer> values = new HashMap<>();
	public static Object advanceIndexResult;

	public MainScreen() {
	}

	public static int transform(int value) {
		return transformResult;
	}

	public SegmentRenderer get(Class classValue) {
		return this.values.get(classValue);
	}

	public void register(DecoderConstants decoderConstants, CurveSampler3 curveSampler3) {
	}

	public void register(DecoderConstants decoderConstants, SortWorker sortWorker) {
	}

	public static Object advanceIndex(Integer integer) {
		return advanceIndexResult;
	}
}
