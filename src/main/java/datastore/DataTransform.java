package datastore;

import coroutines.Continuation;

public interface DataTransform {
  public Object apply(CorruptionException input, Continuation continuation);
}
