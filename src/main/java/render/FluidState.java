package render;

public class FluidState {
}
