package geometry.align;

public enum Alignment4 {
    START,
    END
}
