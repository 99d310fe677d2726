package app3.search2;

public class RenderBuffer {
    public RenderBuffer() {
    }
}
