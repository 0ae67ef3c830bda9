// Stand-in for a library internal: builds a class descriptor; holds its annotations.
package descriptors;

import java.util.List;

public class DescriptorBuilder {
    public List annotations = java.util.Collections.emptyList();
}
