package points;

public class Point7 {
}
