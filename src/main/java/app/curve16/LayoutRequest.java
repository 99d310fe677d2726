package app.curve16;

public class LayoutRequest {
    private String text;

    public String getText() {
        return this.text;
    }
}
