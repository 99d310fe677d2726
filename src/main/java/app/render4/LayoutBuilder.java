package app.render4;

public class LayoutBuilder {
    public Object setIndex(int i) {
        return null;
    }
}
