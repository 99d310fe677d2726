package app.style;

public class JoinStyle {
}
