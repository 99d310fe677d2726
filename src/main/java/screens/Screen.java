package screens;

public class Screen {
}
