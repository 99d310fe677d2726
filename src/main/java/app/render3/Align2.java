package app.render3;

public class Align2 {
}
