// Stand-in for a media library internal: track selector parameters.
package player;

public class TrackSelectorParameters {
}
