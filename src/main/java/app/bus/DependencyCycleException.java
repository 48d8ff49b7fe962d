package app.bus;

import java.util.Arrays;
import java.util.List;

/**
 * Thrown when a dependency cycle is found.
 */
public class DependencyCycleException extends ApplicationException {
    private final List nodes;

    public DependencyCycleException(List nodes) {
        // The message lists the nodes in the order the given list holds them, using each node's
        // toString.
        super("Dependency cycle detected: " + Arrays.toString(nodes.toArray()));
        this.nodes = nodes;
    }
}
