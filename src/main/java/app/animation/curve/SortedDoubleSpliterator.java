package app.animation.curve;

public class SortedDoubleSpliterator {
}
