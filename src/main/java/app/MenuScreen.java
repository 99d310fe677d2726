package app;

public class MenuScreen {
}
