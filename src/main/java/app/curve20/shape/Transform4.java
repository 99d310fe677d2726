package app.curve20.shape;

public class Transform4 {
}
