package graphics.layout;

public class RenderMode2 {
}
