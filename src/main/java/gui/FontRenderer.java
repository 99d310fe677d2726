package gui;

public class FontRenderer {
}
