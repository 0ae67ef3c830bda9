// Stand-in for a library internal (data transport scheduling): conditions a job waits for.
package scheduling;

public enum Restriction {
    NETWORK_UNMETERED,
    DEVICE_IDLE,
    DEVICE_CHARGING
}
