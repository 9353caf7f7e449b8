// Stand-in for Firebase's ComponentContainer: the instances registered for a type.
package app.components;

import java.util.Set;

public interface Container {
    <T> Set<T> setOf(Class<T> type);
}
