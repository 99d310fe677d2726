package curve22;

public class Point7 {
}
