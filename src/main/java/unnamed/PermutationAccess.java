package unnamed;

/**
 * Constructor parameter type; the classes that take it never read it.
 */
public final class PermutationAccess {
}
