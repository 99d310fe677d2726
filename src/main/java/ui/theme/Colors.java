package ui.theme;

public class Colors {
}
