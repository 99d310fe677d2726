package section;

/** The tag type under the name the number tags import it by. */
public interface Element2 extends app.curve7.Element2 {
}
