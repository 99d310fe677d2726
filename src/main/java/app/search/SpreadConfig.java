package app.search;

public class SpreadConfig {
    public SpreadConfig() {
    }

    public SpreadConfig(float f) {
    }
}
