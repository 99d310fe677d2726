package app.render4;

public class ConfigBuilder {
    public Object build() {
        return null;
    }
}
