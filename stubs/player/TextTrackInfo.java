// Stand-in for a media library internal: one track of a group with its support flags and labels.
package player;

public final class TextTrackInfo {
    public final int rendererIndex;
    public final media.TrackGroup group;
    public final int trackIndex;
    public final TrackSelectorParameters parameters;
    public final int support;
    public final String firstText;
    public final String secondText;

    public TextTrackInfo(int rendererIndex, media.TrackGroup group, int trackIndex, TrackSelectorParameters parameters, int support, String firstText, String secondText) {
        this.rendererIndex = rendererIndex;
        this.group = group;
        this.trackIndex = trackIndex;
        this.parameters = parameters;
        this.support = support;
        this.firstText = firstText;
        this.secondText = secondText;
    }
}
