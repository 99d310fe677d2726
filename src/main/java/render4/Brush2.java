package render4;

public class Brush2 {
}
