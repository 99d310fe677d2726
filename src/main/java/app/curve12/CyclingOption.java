package app.curve12;

public class CyclingOption {
    private String name;
    private String text;

    public String getName() {
        return this.name;
    }

    public void trySetValue(String text) {
        this.text = text;
    }
}
