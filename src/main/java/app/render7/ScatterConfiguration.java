package app.render7;

public class ScatterConfiguration {
    public Object excluded;

    public Object picker;

    public int size;

    public int xRange;

    public int yRange;

    public int zRange;
}
