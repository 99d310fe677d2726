package render7;

public class Layout {
}
