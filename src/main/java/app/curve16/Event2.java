package app.curve16;

public class Event2 {
    private Object body;
    private boolean successful;
    private int code;
    private int closeCount;

    public Object getBody() {
        return this.body;
    }

    public boolean isSuccessful() {
        return this.successful;
    }

    public int code() {
        return this.code;
    }

    public void close() {
        this.closeCount++;
    }
}
