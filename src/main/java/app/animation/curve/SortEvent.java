package app.animation.curve;

public class SortEvent {
}
