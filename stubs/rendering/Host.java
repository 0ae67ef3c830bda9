// Stand-in for a library internal (rendering): a host whose controller is updated on request.
package rendering;

public class Host {
    public Controller controller;

    public abstract static class Controller {
        public abstract void update();
    }
}
