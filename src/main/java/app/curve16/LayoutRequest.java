package app.curve16;

public class LayoutRequest {
    private String text;
    private String text2;

    public LayoutRequest(String text, String text2) {
        this.text = text;
        this.text2 = text2;
    }

    public String getText() {
        return this.text;
    }
}
