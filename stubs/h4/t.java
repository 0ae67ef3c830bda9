// Stand-in for a media library internal: an audio track whose routing is followed.
package h4;

public class t {
}
