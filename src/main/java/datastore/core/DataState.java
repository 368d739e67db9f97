package datastore.core;

/**
 * The state a data store holds (datastore-core keeps its own State class package-private);
 * ExceptionState is the state after a failure.
 */
public abstract class DataState<T> {
}
