package app.curve13;

public class Point4 {
    private Object depth;
    private Object samples;
    private Object width;
    private Object target;

    public Object getDepth() {
        return this.depth;
    }

    public Object getSamples() {
        return this.samples;
    }

    public Object getWidth() {
        return this.width;
    }

    public Object getTarget() {
        return this.target;
    }
}
