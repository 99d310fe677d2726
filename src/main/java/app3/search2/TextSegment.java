package app3.search2;

public class TextSegment {
    public TextSegment() {
    }
}
