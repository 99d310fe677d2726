package curve22;

public class Mover extends app3.Entity {
    private boolean stop;
    private int stopCount;

    public boolean canStop() {
        return this.stop;
    }

    public void stop() {
        this.stopCount++;
    }
}
