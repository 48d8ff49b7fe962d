/*
 * A single shared State instance; its private constructor passes null to the parent.
 */
package datastore;

final class EmptyStateHolder extends State {
  public static final EmptyStateHolder INSTANCE = new EmptyStateHolder();

  private EmptyStateHolder() {
    super(null);
  }
}
