package client.render.curve.state;

public class MoveState {
    public boolean counting;
    public int ticks;
    public double maxTicks;

    public MoveState() {
    }
}
