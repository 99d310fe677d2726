package app.render4;

public class HoverTooltip {
    public Object getName() {
        return null;
    }
}
