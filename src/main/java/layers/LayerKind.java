package layers;

public class LayerKind {
    public static Object kind;
}
