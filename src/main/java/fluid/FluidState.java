package fluid;

public class FluidState {
}
