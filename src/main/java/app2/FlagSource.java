package app2;

public interface FlagSource {
}
