/*
 * Android binder interface with a single query call that returns a QueryResult.
 */
package app.auth;

import android.os.IInterface;

public interface ResultService extends IInterface {
    QueryResult query(d8.DynamicObject wrapper, QueryOptions options);
}
