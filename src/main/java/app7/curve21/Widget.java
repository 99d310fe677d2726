package app7.curve21;

public class Widget {
    public Widget() {
    }
}
