package client.render.curve.state;

public class MoveState {
    public boolean counting;
    public int ticks;
    public int maxTicks;

    public MoveState() {
    }
}
