package datastore;

import coroutines.Continuation;
import functions.Function2;

public interface DataUpdater {
  public Object updateData(Function2 transform, Continuation continuation);
}
