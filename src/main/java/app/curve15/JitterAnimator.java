package app.curve15;

public class JitterAnimator {
    private int updateCount;

    public void update() {
        this.updateCount++;
    }
}
