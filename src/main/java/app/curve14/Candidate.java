package app.curve14;

public class Candidate {
    private int priority;

    public int getPriority() {
        return this.priority;
    }
}
