package app.curve8;

public class Region6 {
}
