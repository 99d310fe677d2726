package app.curve8;

public class ColorUtil3 {
}
