package gui.screen;

public class BaseScreen {
}
