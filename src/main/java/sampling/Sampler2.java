package sampling;

public interface Sampler2 {
}
