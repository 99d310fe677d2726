package render2;

public class Settings {
}
