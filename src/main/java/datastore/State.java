package datastore;

/**
 * What a data store holds: nothing yet ({@link EmptyStateHolder}) or a value
 * ({@link MutationCheckedValue}).
 */
abstract class State {
  /**
   * The argument is neither stored nor read.
   */
  State(Object unused) {
  }
}
