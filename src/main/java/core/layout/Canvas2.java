package core.layout;

public class Canvas2 {
}
