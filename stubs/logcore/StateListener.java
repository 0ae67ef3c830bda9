// Stand-in for a library internal (purchases SDK): told when billing has connected.
package logcore;

public interface StateListener {
    void onConnected();
}
