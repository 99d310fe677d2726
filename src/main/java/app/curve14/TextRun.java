package app.curve14;

public class TextRun {
}
