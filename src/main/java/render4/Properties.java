package render4;

public class Properties {
}
