package app.curve7;

/** The kinds of section a scene lays out; a table indexed by ordinal picks each kind's case. */
public enum SectionKind {
}
