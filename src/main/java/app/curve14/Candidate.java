package app.curve14;

public class Candidate {
    private int priority;
    private app.curve18.Direction facing;

    public app.curve18.Direction getFacing() {
        return this.facing;
    }

    public int getPriority() {
        return this.priority;
    }
}
