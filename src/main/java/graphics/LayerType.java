package graphics;

public class LayerType {
}
