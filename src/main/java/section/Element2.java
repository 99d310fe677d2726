package section;

public class Element2 {
}
