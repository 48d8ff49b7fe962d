/*
 * Wraps a value together with an expected hash supplied by the caller. checkUnmutated recomputes
 * the hash later and throws IllegalStateException when it no longer matches.
 */
package datastore;

final class MutationCheckedValue extends State {
  private final Object value;
  private final int expectedHash;

  public MutationCheckedValue(Object value, int expectedHash) {
    super(null);
    this.value = value;
    this.expectedHash = expectedHash;
  }

  public final void checkUnmutated() {
    // A null value counts as hash 0, so null stored with expectedHash 0 passes.
    boolean unchanged = ((value != null ? value.hashCode() : 0) == expectedHash);
    if (!unchanged) {
      throw new IllegalStateException(
              "Data in DataStore was mutated but DataStore is only compatible with Immutable types.");
    }
  }

  public final Object getValue() {
    return value;
  }
}
