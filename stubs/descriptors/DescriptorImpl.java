// Stand-in for a library internal: a built descriptor, its element names and element descriptors.
package descriptors;

public class DescriptorImpl implements Descriptor {
    public final String serialName;
    public final String[] elementNames;
    public final Descriptor[] elementDescriptors;

    public DescriptorImpl(String serialName, String[] elementNames, Descriptor[] elementDescriptors) {
        this.serialName = serialName;
        this.elementNames = elementNames;
        this.elementDescriptors = elementDescriptors;
    }

    @Override
    public String serialName() {
        return serialName;
    }
}
