package surface;

public class ScatterConfig2 {
    public int spacing;
    public int offset;
    public int count;
    public Object state;
}
