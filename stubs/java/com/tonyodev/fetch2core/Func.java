// Stand-in for Func (com.tonyodev.fetch2core, Fetch2's result callback), which the registry doesn't serve.
package com.tonyodev.fetch2core;

public interface Func<R> {
    void call(R result);
}
