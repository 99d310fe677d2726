package shared;

public class FlowingLiquid extends app.animation.curve.Block {
}
