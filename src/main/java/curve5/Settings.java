package curve5;

public class Settings {
}
