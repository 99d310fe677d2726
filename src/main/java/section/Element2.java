package section;

public class Element2 {
    public Object NUMBER_FORMATTING;
}
