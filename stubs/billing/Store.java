// Stand-in for a billing SDK's store enum (the stores a purchase can come from).
package billing;

public enum Store {
    PLAY_STORE,
    AMAZON,
    GALAXY
}
