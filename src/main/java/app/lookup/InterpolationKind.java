package app.lookup;

public enum InterpolationKind {
    LINEAR, NEAREST, PREVIOUS, NEXT;
}
