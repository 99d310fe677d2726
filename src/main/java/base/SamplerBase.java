package base;

public enum SamplerBase {
    INSTANCE
}
