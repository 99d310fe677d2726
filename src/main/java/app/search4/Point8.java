package app.search4;

public class Point8 {
	public double x;
	public double y;
	public double z;
}
