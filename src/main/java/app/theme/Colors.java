package app.theme;

public class Colors {
}
