package curve7;

public class Element2 {
}
