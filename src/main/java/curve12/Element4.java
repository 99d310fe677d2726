package curve12;

public class Element4 {
}
