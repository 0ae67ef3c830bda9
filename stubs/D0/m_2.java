// Stand-in for a media library internal: track selector parameters.
package D0;

public class m_2 {
}
