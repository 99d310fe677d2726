package vertex;

public class VertexBuilder {
}
