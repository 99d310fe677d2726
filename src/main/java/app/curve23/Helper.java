package app.curve23;

public class Helper {
}
