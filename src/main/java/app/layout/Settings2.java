package app.layout;

public class Settings2 {
}
