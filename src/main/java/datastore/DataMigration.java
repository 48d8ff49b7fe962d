/*
 * Declares three coroutine-style steps on stored data, each taking a Continuation: decide whether
 * to migrate, migrate it, and clean up.
 */
package datastore;

import kotlin.coroutines.Continuation;

public interface DataMigration {
    public Object shouldMigrate(Object currentData, Continuation continuation);

    public Object migrate(Object currentData, Continuation continuation);

    public Object cleanUp(Continuation continuation);
}
