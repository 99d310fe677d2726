package render;

public class Highlighter {
}
