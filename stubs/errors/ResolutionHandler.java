// Stand-in for a library internal: resolves a play-services failure (request code e_3; h retries with f).
package errors;

public class ResolutionHandler {
    public final int requestCode;
    public final Object f;
    public final Retry retry;

    public ResolutionHandler(int requestCode, Object request, Retry retry) {
        this.requestCode = requestCode;
        this.f = request;
        this.retry = retry;
    }

    public void h(Object request) {
        retry.run(request);
    }

    public interface Retry {
        void run(Object request);
    }
}
