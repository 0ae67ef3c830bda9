// Stand-in for a purchases SDK internal: a remote config topic, known by name.
package config;

public enum RemoteConfigTopic {
    PURCHASES
}
