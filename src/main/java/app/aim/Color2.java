package app.aim;

public class Color2 {
    public double red;
    public double green;
    public double blue;
    public double alpha;
}
