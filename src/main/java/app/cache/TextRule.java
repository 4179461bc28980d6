package app.cache;

/** A rule given as text. */
public interface TextRule {
}
