/*
 * Checks that MutationCheckedValue throws only once the value's hashCode no longer matches the
 * hash it was given.
 */
package datastore;

import static org.junit.Assert.assertThrows;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

public class MutationCheckedValueTest {
    @Test
    public void checkUnmutatedThrowsOnlyAfterAMutation() {
        List<String> data = new ArrayList<>();
        data.add("a");
        // The stored hash equals the list's current hash, so the first check passes; the later add
        // changes the hash, and the check then throws.
        MutationCheckedValue value = new MutationCheckedValue(data, data.hashCode());
        value.checkUnmutated();
        // A null value with hash 0 passes the check too.
        new MutationCheckedValue(null, 0).checkUnmutated();
        data.add("b");
        assertThrows(IllegalStateException.class, value::checkUnmutated);
    }
}
