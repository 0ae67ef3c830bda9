// Stand-in for a library internal: an object's serializer with the annotations of its class.
package serializers;

import java.util.List;

public class ObjectSerializerImpl {
    public List annotationList;
}
