// Stand-in for a library internal: an encoder whose every value goes through encodeValue, which accepts none.
package encoding;

import modules.ModuleRegistry;

public abstract class BaseEncoder {
    public abstract ModuleRegistry getModule();

    /** A reward as a map: its type and amount. */
    public static java.util.Map rewardToMap(rewards.Reward reward) {
        java.util.Map map = new java.util.LinkedHashMap();
        map.put("type", reward.type);
        map.put("amount", reward.amount);
        return map;
    }

    /** An encoder takes only the kinds of value it overrides; any other kind is refused here. */
    public void encodeValue(Object value) {
        throw new IllegalArgumentException("Non-serializable " + value.getClass() + " is not supported by " + getClass() + " encoder");
    }

    public void encodeInt(int value) {
        encodeValue(value);
    }

    public void encodeLong(long value) {
        encodeValue(value);
    }

    public void encodeShort(short value) {
        encodeValue(value);
    }

    public void encodeByte(byte value) {
        encodeValue(value);
    }

    public void encodeString(String value) {
        encodeValue(value);
    }
}
