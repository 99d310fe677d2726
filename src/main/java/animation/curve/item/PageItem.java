package animation.curve.item;

public class PageItem {
    public boolean getY() {
        return false;
    }
}
