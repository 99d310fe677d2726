package app.curve14;

public class MessageSink {
    private int flushCount;
    private String text;
    private int endLineCount;
    private int clearCount;

    public void flush() {
        this.flushCount++;
    }

    public void write(String text) {
        this.text = text;
    }

    public void endLine() {
        this.endLineCount++;
    }

    public void clear() {
        this.clearCount++;
    }
}
