package curve8;

public class ColorUtil3 {
}
