/*
 * Changes data by applying a two-argument transform function, with a Continuation.
 */
package datastore;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public interface DataUpdater {
  public Object updateData(Function2 transform, Continuation continuation);
}
