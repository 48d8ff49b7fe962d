/*
 * Turns a CorruptionException into a result object through a call that takes a Continuation.
 */
package datastore;

import kotlin.coroutines.Continuation;

public interface DataTransform {
  public Object apply(CorruptionException input, Continuation continuation);
}
