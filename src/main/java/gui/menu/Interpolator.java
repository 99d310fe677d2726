package gui.menu;

public class Interpolator {
}
