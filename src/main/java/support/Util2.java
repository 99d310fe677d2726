package support;

import util.Node5;

public class Util2 {
	public static Object computeOffsetResult;

	public Util2() {
	}

	public static Object computeOffset(int value, Node5 node5) {
		return computeOffsetResult;
	}
}
