package app.render4;

public class HoverTooltip {
    public String getName() {
        return null;
    }
}
