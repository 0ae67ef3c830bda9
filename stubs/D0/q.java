// Stand-in for a media library internal: one track of a group with its support flags and labels.
package D0;

public final class q {
    public final int rendererIndex;
    public final d0.T_2 group;
    public final int trackIndex;
    public final m_2 parameters;
    public final int support;
    public final String firstText;
    public final String secondText;

    public q(int rendererIndex, d0.T_2 group, int trackIndex, m_2 parameters, int support, String firstText, String secondText) {
        this.rendererIndex = rendererIndex;
        this.group = group;
        this.trackIndex = trackIndex;
        this.parameters = parameters;
        this.support = support;
        this.firstText = firstText;
        this.secondText = secondText;
    }
}
