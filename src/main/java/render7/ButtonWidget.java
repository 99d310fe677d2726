package render7;

public class ButtonWidget {
}
