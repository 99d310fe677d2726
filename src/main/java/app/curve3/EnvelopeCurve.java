package app.curve3;

public class EnvelopeCurve {
    /** When the fetch gives up, in epoch milliseconds. */
    public long deadline;
    /** The name the fetch is made under. */
    public String name;

    public void setDeadline(long deadline) {
        this.deadline = deadline;
    }

    public void setName(String name) {
        this.name = name;
    }

    /** The width the curve is placed at, read from the settings' buffers. */
    public int position;

    public void setPosition(int position) {
        this.position = position;
    }
}
