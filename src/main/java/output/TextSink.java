package output;

public class TextSink {
    public TextSink() {
    }
}
