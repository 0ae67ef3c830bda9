// Stand-in for a library internal: a generated class descriptor, its element names and descriptors.
package serializers;

import descriptors.Descriptor;

public class GeneratedDescriptor {
    public final String[] names;
    public final Descriptor[] elementDescriptors;

    public GeneratedDescriptor(String[] names, Descriptor[] elementDescriptors) {
        this.names = names;
        this.elementDescriptors = elementDescriptors;
    }

    public Descriptor elementDescriptor(int index) {
        return elementDescriptors[index];
    }
}
