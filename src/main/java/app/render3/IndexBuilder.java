package app.render3;

public class IndexBuilder {
    public Object build() {
        return null;
    }
}
