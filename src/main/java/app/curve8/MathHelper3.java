package app.curve8;

public class MathHelper3 {
}
