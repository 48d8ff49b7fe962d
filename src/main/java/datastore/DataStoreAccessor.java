package datastore;

import coroutines.Continuation;
import flow.Flow;
import functions.Function2;

public interface DataStoreAccessor {
  public Flow getData();

  public Object updateData(Function2 transform, Continuation continuation);
}
