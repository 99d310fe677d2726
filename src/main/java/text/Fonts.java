package text;

public class Fonts {
}
