package shared;

public class FlowingLiquid {
}
