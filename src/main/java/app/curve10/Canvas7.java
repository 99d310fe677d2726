package app.curve10;

public class Canvas7 {
}
