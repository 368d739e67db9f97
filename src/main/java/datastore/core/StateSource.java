/*
 * Three untyped accessors: the current, latest and default value.
 */
package datastore.core;

public interface StateSource<T> {
   Object getCurrentValue();

   Object getLatestValue();

   Object getDefaultValue();
}
