package living.types;

public interface Sentient {
}
