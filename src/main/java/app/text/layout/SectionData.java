package app.text.layout;

/** The data of one section; handed to NodeVisitor.visit35. */
public class SectionData {
}
