package visuals.state;

public enum RenderState2 {
    FALLBACK;
}
