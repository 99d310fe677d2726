package display;

public enum Align3 {
    CENTER;
}
