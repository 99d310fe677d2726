package feature;

public enum Feature5 {
    STROKE;
}
