package app7;

public interface Marker {
}
