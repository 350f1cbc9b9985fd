// Stand-in for StorIO content-resolver's PutResolver (com.pushtorefresh.storio.contentresolver.operations.put),
// which no registry serves: how one object is written through the content resolver.
package com.pushtorefresh.storio.contentresolver.operations.put;

import com.pushtorefresh.storio.contentresolver.StorIOContentResolver;

public abstract class PutResolver<T> {

    public abstract PutResult performPut(StorIOContentResolver storIOContentResolver, T object);
}
