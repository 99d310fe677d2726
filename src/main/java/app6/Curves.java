package app6;

public class Curves {
	public static double[] buildSampleTable;
	public static double[] buildKeyTable;

	public Curves() {
	}

	public static double[] buildSampleTable() {
		return buildSampleTable;
	}

	public static double[] buildKeyTable() {
		return buildKeyTable;
	}
}
