package collect;

import java.util.Collection;

import markers.MappedMarker;

public abstract class BaseCollection implements Collection, MappedMarker {}
