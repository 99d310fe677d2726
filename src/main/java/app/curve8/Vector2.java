package app.curve8;

public class Vector2 {
}
