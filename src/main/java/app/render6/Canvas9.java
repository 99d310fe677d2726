package app.render6;

public class Canvas9 {
}
