package aim;

public class FluidState {
}
