package render4;

public class Colors {
}
