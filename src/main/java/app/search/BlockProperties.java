package app.search;

public class BlockProperties extends TextStyle {
    public BlockProperties() {
    }
}
