package app.curve;

public class Segment {
    public TextSplitter textSplitter;
    public String string;

    public Segment() {
    }

    public Segment(TextSplitter textSplitter, String string) {
        this.textSplitter = textSplitter;
        this.string = string;
    }

}
