// Stand-in for a library internal: the serializers module a format carries.
package modules;

public class ModuleRegistry {
}
