/*
 * Exposes data as a Flow and changes it through a two-argument transform, taking a Continuation.
 */
package datastore;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlin.jvm.functions.Function2;

public interface DataStoreAccessor {
  public Flow getData();

  public Object updateData(Function2 transform, Continuation continuation);
}
