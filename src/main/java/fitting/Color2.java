package fitting;

public enum Color2 {
    BLACK,
    WHITE;
}
