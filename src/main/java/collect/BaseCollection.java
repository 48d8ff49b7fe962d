/*
 * Abstract raw Collection that also carries Kotlin's KMappedMarker interface and adds no members
 * of its own.
 */
package collect;

import java.util.Collection;

import kotlin.jvm.internal.markers.KMappedMarker;

public abstract class BaseCollection implements Collection, KMappedMarker {}
