// Stand-in for a component library internal: the container a component factory reads its dependencies from.
package components;

import inject.Value;

import java.util.Set;

public interface SessionBuilder {
    Object get(Class type);

    Object getQualified(Qualified type);

    Value getProvider(Class type);

    Set setOf(Qualified type);
}
