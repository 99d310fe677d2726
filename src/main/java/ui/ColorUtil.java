package ui;

public class ColorUtil {
}
