package app2;

public interface Callback3 {
}
