// Stand-in for a media library internal: an audio service holding its config in b.
package audio;

public class AudioService {
    public Object config;
}
