package curve5;

public class Handle {
}
