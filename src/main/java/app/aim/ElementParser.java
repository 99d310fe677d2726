package app.aim;

public class ElementParser {
}
