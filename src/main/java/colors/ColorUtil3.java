package colors;

public class ColorUtil3 {
}
