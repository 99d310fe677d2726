package app6;

public class Curves {
	public static Object[] buildSampleTable;
	public static Object[] buildKeyTable;

	public Curves() {
	}

	public static Object[] buildSampleTable() {
		return buildSampleTable;
	}

	public static Object[] buildKeyTable() {
		return buildKeyTable;
	}
}
