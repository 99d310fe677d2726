package render7;

public class Alignment3 {
}
