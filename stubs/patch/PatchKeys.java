// Stand-in for the archive patcher's key of one deflate setting: "level/strategy/nowrap".
package patch;

public final class PatchKeys {
    private PatchKeys() {
    }

    public static String keyFor(int level, int strategy, boolean nowrap) {
        return level + "/" + strategy + "/" + nowrap;
    }
}
