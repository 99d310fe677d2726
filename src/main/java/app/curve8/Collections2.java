package app.curve8;

public class Collections2 {
}
