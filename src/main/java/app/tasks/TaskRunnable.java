/*
 * Runs one of several unrelated deferred jobs, chosen by an integer kind fixed at construction:
 * audio routing updates, media connection toggles, RTSP message handling, billing setup results,
 * stream writes, wrapped tasks and an analytics attribute object. Each instance carries two
 * untyped slots, target and payload, whose real types depend on the kind. run() casts them only
 * when it executes, so a kind paired with the wrong objects fails with ClassCastException at run
 * time rather than at construction. Kind 0 creates and posts a kind 1 instance, and kind 4 runs
 * another TaskRunnable inside a synchronized block. Kind 9 delegates to handleRtspResponse, which
 * parses one RTSP message and either resolves a pending request in the shared session or answers a
 * server request with 405.
 */
package app.tasks;

import rtsp.RtspMessageSender;
import A0.a0_2;

import text.Joiner;
import purchases.PurchasesError;
import purchases.PurchasesErrorCode;
import P4.Y_2;
import billing.PendingConnection;
import P4.f1_2;
import purchases.FixedLogMessage;

import android.app.Application;
import android.media.AudioDeviceInfo;
import android.media.AudioRouting;
import android.net.Uri;
import android.os.Handler;
import android.util.SparseArray;

import java.io.OutputStream;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import audio.AudioCapabilities;
import audio.AudioCapabilitiesReceiver;
import android.media.AudioTrack;
import audio.AudioSinkRunnable;

import collections.RegularImmutableMap;

/**
 * All three fields are final and set once in a constructor, so an instance cannot be retargeted.
 * run() has no guard against a second call: calling it again acts again on the same target and
 * payload.
 */
public final class TaskRunnable implements Runnable {
    /**
     * Selects the branch in run(). Values 0 to 11 each have their own case. Every other value
     * falls to the default branch, including the 12 set by the application constructor.
     */
    public final int taskType;
    /**
     * Receiver of the work, cast in run() to the type the kind needs: for example an
     * rtsp.RtspMessageListener for kind 9, a billing.BillingResult for kind 7 and an Application
     * for the default branch.
     */
    public final Object target;
    /**
     * Argument for the work, cast like target: for kind 9 the list of message lines, for kind 7
     * the billing wrapper to notify, for kind 10 the bytes to write, and for kind 11 the mark to
     * set once the wrapped task ends.
     */
    public final Object payload;

    // constructor with taskType
    public TaskRunnable(int taskType, Object target, Object payload) {
        // General constructor. The caller must pair taskType with target and payload objects of
        // the types the matching branch of run() casts to; nothing is checked here, and a mismatch
        // only shows up when run() executes.
        this.taskType = taskType;
        this.target = target;
        this.payload = payload;
    }

    // constructor type 10
    public TaskRunnable(output.StreamOutput outputStream, byte[] payload, List list) {
        // Fixes the kind at 10. When run, the payload bytes are written to the stream held by
        // outputStream, and any exception raised inside the write step is dropped.
        this.taskType = 10;
        this.target = outputStream;
        this.payload = payload;
    }

    // constructor type 12
    public TaskRunnable(q0.l_2 bridge, Application application, callbacks.ResultCallback callback) {
        // Fixes the kind at 12, which run() routes to its default branch. The application supplies
        // the brand attribute, and the callback later receives one JSON object holding three
        // attributes.
        this.taskType = 12;
        this.target = application;
        this.payload = callback;
    }

    /**
     * Takes one RTSP message as its lines: a first line at index 0, header lines, one empty
     * string, then body lines. A first line matching w0.x_2.b takes the response path, where the
     * CSeq header picks the pending request out of session.f and the status code together with the
     * request kind decide the reaction. Any other first line must match w0.x_2.a and takes the
     * server-request path. Both paths need the empty separator after index 0 and a numeric CSeq
     * header, or a check or a parse throws.
     */
    private void handleRtspResponse() {
        rtsp.RtspMessageListener owner = (rtsp.RtspMessageListener) this.target;
        List lines = (List) this.payload;
        // The listener's c field is cast to the session. Its sender in g and the pending requests
        // in f, keyed by CSeq, are used by both paths below.
        w0.m_2 session = (w0.m_2) owner.c;
        session.getClass();
        RtspMessageSender requestSender = session.g;
        SparseArray responses = session.f;
        Pattern pattern = w0.x_2.b;
        // The same first line is matched twice: once here to choose the path, and again below to
        // read the status code from group 1.
        if (pattern.matcher((CharSequence) lines.get(0)).matches()) {
            Matcher matcher = pattern.matcher((CharSequence) lines.get(0));
            preconditions.Checks.checkArgument(matcher.matches());
            String codeStr = matcher.group(1);
            codeStr.getClass();
            int statusCode = Integer.parseInt(codeStr);
            // indexOf returns the first empty line, so an empty line inside the body does not move
            // the split. Example: lines [status, "CSeq: 3", "", "a", "b"] give index 2, header
            // lines ["CSeq: 3"], and a body made of "a" and "b" joined with w0.x_2.h. A message
            // with no empty line gives -1 and fails checkArgument.
            int emptyLineIndex = lines.indexOf("");
            preconditions.Checks.checkArgument(emptyLineIndex > 0);
            List headerLines = lines.subList(1, emptyLineIndex);
            q0.l_2 headerBuilder = new q0.l_2();
            headerBuilder.u(headerLines);
            rtsp.RtspHeaders headers = new rtsp.RtspHeaders(headerBuilder);
            String separator = w0.x_2.h;
            Joiner joinHelper = new Joiner(separator, 6);
            String body = joinHelper.e(lines.subList(emptyLineIndex + 1, lines.size()));
            // CSeq is required. A missing header makes getClass() throw NullPointerException, and
            // a non-numeric value throws NumberFormatException. Both happen before the try below,
            // so neither is reported through w0.m_2.a; they propagate out of run().
            String cseqStr = headers.b("CSeq");
            cseqStr.getClass();
            int cseq = Integer.parseInt(cseqStr);
            // session.a is the logger for the two non-fatal cases below: a Public list without
            // kind 2 and a redirect without Location. Both only log and return; neither reports a
            // failure.
            P4.Y_2 logger = session.a;
            // The pending request is removed as soon as its answer is found. A second response
            // carrying the same CSeq therefore finds null and is dropped without any report, and a
            // response with a CSeq that was never sent is dropped the same way.
            rtsp.RtspRequest request = (rtsp.RtspRequest) responses.get(cseq);
            if (request != null) {
                responses.remove(cseq);
                // request.b is the request kind. It is the same number that buildRequest takes as
                // its first argument, so the kind 2 requests sent below come back here as kind 2.
                int requestTypeVal = request.b;
                // Only d0.G_2 and IllegalArgumentException raised inside this switch are caught;
                // both are wrapped in a0_2 and reported through w0.m_2.a. NumberFormatException is
                // a subclass of IllegalArgumentException and is caught too, while
                // IllegalStateException and NullPointerException are not.
                try {
                    switch (statusCode) {
                        case 200:
                            // For status 200 the request kind picks the reaction. Kinds 1, 3, 7,
                            // 8, 9, 11 and 12 need nothing further. A kind without a case here
                            // throws IllegalStateException, which escapes the catches below.
                            switch (requestTypeVal) {
                                case 1:
                                case 3:
                                case 7:
                                case 8:
                                case 9:
                                case 11:
                                case 12:
                                    return;
                                case 2:
                                    // The body is parsed inside the try. A d0.G_2 or
                                    // IllegalArgumentException thrown from rtsp.SessionDescriptionParser.a is reported
                                    // through w0.m_2.a.
                                    owner.onDescribeResponseReceived(new rtsp.RtspDescribeResponse(headers, rtsp.SessionDescriptionParser.parse(body), 7, false));
                                    return;
                                case 4:
                                    // Once session.m has been set (kind 6 stores its rtsp.KeepAliveMonitor task
                                    // there), this answer changes nothing.
                                    List methods = collections.ImmutableLists.l(w0.x_2.b(headers.b("Public")));
                                    if (session.m != null) {
                                        return;
                                    }
                                    // An empty list is treated the same as a list that contains 2.
                                    // In both cases the kind 2 request is sent to session.h with
                                    // the session identifier session.k and the single header
                                    // Accept: application/sdp. Any other non-empty list only logs.
                                    if (methods.isEmpty() || methods.contains(2)) {
                                        Uri uri2 = session.h;
                                        String sessionIdentifier = session.k;
                                        requestSender.getClass();
                                        requestSender.sendRequest(requestSender.buildRequest(2, sessionIdentifier, RegularImmutableMap.create(1, new Object[]{"Accept", "application/sdp"}, null), uri2));
                                        return;
                                    } else {
                                        logger.f("DESCRIBE not supported.", null);
                                        return;
                                    }
                                case 5:
                                    // A kind 5 answer only calls n() on the listener; the status,
                                    // headers and body of the response are not read.
                                    owner.n();
                                    return;
                                case 6:
                                    String rangeHeader = headers.b("Range");
                                    // Without a Range header, the preset rtsp.RtspSessionTiming.c is used and
                                    // nothing is parsed.
                                    rtsp.RtspSessionTiming rangeObj = rangeHeader == null ? rtsp.RtspSessionTiming.DEFAULT : rtsp.RtspSessionTiming.a(rangeHeader);
                                    // A missing RTP-Info header and a header that fails to parse
                                    // with d0.G_2 both yield the empty q3.a0_2.e. A bad RTP-Info
                                    // value therefore never aborts a 200 answer; the tracks simply
                                    // get no timing entries.
                                    q3.a0_2 rtpInfos;
                                    try {
                                        String rtpInfoHeader = headers.b("RTP-Info");
                                        if (rtpInfoHeader == null) {
                                            collections.ImmutableCollection collection = collections.ImmutableLists.b;
                                            rtpInfos = q3.a0_2.e;
                                        } else {
                                            Uri baseUri = session.h;
                                            rtpInfos = rtsp.RtspTrackTiming.parseTrackTiming(baseUri, rtpInfoHeader);
                                        }
                                    } catch (d0.G_2 exception) {
                                        collections.ImmutableCollection emptyList = collections.ImmutableLists.b;
                                        rtpInfos = q3.a0_2.e;
                                    }
                                    List infoList = collections.ImmutableLists.l(rtpInfos);
                                    // The session must be in state 1 or 2 at this point, or
                                    // checkState throws IllegalStateException, which the catches
                                    // below do not handle. After this answer the state is 2, so a
                                    // repeated kind 6 answer passes the check again.
                                    int currentState = session.o;
                                    preconditions.Checks.checkState(currentState == 1 || currentState == 2);
                                    session.o = 2;
                                    // The keep-alive task is created only while session.m is null,
                                    // so at most one exists per session. Its interval is half of
                                    // session.l by integer division: 60000 gives 30000, and 59999
                                    // gives 29999. The c flag keeps postDelayed from being called
                                    // twice for the same task.
                                    if (session.m == null) {
                                        long interval = session.l / 2L;
                                        rtsp.KeepAliveMonitor keepAlive = new rtsp.KeepAliveMonitor(session, interval);
                                        session.m = keepAlive;
                                        if (!keepAlive.c) {
                                            keepAlive.c = true;
                                            keepAlive.a.postDelayed(keepAlive, interval);
                                        }
                                    }
                                    // session.s is overwritten with the fixed value
                                    // -9223372036854775807 on every such answer. Afterwards,
                                    // session.b.e receives the value media.MediaUtil.usToMs
                                    // returns for rangeObj.a, together with the per-track list.
                                    session.s = -9223372036854775807L;
                                    long startTime = media.MediaUtil.usToMs(rangeObj.a);
                                    session.b.e(startTime, infoList);
                                    return;
                                case 10:
                                    String sessionHeader = headers.b("Session");
                                    String transportHeader = headers.b("Transport");
                                    // Both headers are required, and a missing one throws d0.G_2.
                                    // The catch below reports it through w0.m_2.a like any other
                                    // failure, and session.o, session.k and session.l stay
                                    // unchanged.
                                    if (sessionHeader == null || transportHeader == null) {
                                        throw d0.G_2.b("Missing mandatory session or transport header", null);
                                    }
                                    // The parsed Session header supplies the identifier stored in
                                    // session.k and the value stored in session.l, which a later
                                    // kind 6 answer halves for the keep-alive interval. State -1
                                    // is refused by checkState; any other state becomes 1 before
                                    // session.e() runs, so e() already sees the new identifier and
                                    // value.
                                    rtsp.RtspSessionHeader sessionPair = w0.x_2.c(sessionHeader);
                                    preconditions.Checks.checkState(session.o != -1);
                                    session.o = 1;
                                    session.k = (String) sessionPair.c;
                                    session.l = sessionPair.b;
                                    session.e();
                                    return;
                                default:
                                    throw new IllegalStateException();
                            }
                        case 301:
                        case 302:
                            // State -1 is left as it is; any other state drops to 0 before the
                            // redirect is followed.
                            if (session.o != -1) {
                                session.o = 0;
                            }
                            String locationHeader = headers.b("Location");
                            if (locationHeader == null) {
                                logger.f("Redirection without new location.", null);
                                return;
                            }
                            // The new location replaces session.h, and a kind 2 request with
                            // Accept: application/sdp is then sent there with the current
                            // session.k. This happens for 301 and 302 alike, whatever kind the
                            // redirected request had. A Location value that Uri.parse cannot make
                            // sense of is still stored.
                            Uri newLocation = Uri.parse(locationHeader);
                            session.h = newLocation;
                            // The credentials come from the new location alone: null when it
                            // carries none, so the old host's are never sent to the new one.
                            session.j = w0.x_2.d(newLocation);
                            Uri nextUri = session.h;
                            String sessionIdentifier = session.k;
                            requestSender.getClass();
                            requestSender.sendRequest(requestSender.buildRequest(2, sessionIdentifier, RegularImmutableMap.create(1, new Object[]{"Accept", "application/sdp"}, null), nextUri));
                            return;
                        case 401:
                            // Authentication is retried at most once. The retry needs credentials
                            // in session.j and q still false, and q is set true afterwards, so a
                            // second 401 falls through to the error report below. Without
                            // credentials, the first 401 is already reported.
                            if (session.j != null && !session.q) {
                                List authenticateHeaders = headers.a.g(rtsp.RtspHeaders.a("WWW-Authenticate"));
                                if (authenticateHeaders.isEmpty()) {
                                    throw d0.G_2.b("Missing WWW-Authenticate header in a 401 response.", null);
                                }
                                // Stop at the first challenge of the preferred kind
                                for (int i = 0; i < authenticateHeaders.size(); i++) {
                                    // Each header value is parsed into session.n in turn. When
                                    // none has a equal to 2, session.n keeps the last one parsed.
                                    // Example: for challenges X then Y where only X has a equal to
                                    // 2, the loop stops on X; if neither has it, session.n ends as
                                    // Y.
                                    session.n = w0.x_2.e((String) authenticateHeaders.get(i));
                                    if (session.n.a == 2) {
                                        break;
                                    }
                                }
                                requestSender.j();
                                session.q = true;
                                return;
                            }
                            // This report uses the message w0.x_2.g of the request kind, a space,
                            // then 401.
                            w0.m_2.a(session, new a0_2(w0.x_2.g(requestTypeVal) + " " + statusCode));
                            return;
                        case 461:
                            String errorMessage = w0.x_2.g(requestTypeVal) + " " + statusCode;
                            // The Transport value is read from the original request's headers, not
                            // from the response. The request must carry one, because getClass()
                            // throws NullPointerException on null, and that exception is not among
                            // those caught below.
                            String transportField = request.c.b("Transport");
                            transportField.getClass();
                            // Only a kind 10 request whose Transport lacks "TCP" is reported as
                            // rtsp.RtspUdpUnsupportedTransportException. Every other 461 is reported as a0_2.
                            w0.m_2.a(session, (requestTypeVal != 10 || transportField.contains("TCP")) ? new a0_2(errorMessage) : new rtsp.RtspUdpUnsupportedTransportException(errorMessage));
                            return;
                        default:
                            // Any other status, for example 404 or 500, is reported with the same
                            // message form as the failed 401: w0.x_2.g of the request kind, a
                            // space, then the number, giving w0.x_2.g(10) + " 404" for a kind 10
                            // request answered with 404.
                            w0.m_2.a(session, new a0_2(w0.x_2.g(requestTypeVal) + " " + statusCode));
                            return;
                    }
                } catch (d0.G_2 exception) {
                    // Both catches wrap the cause in a0_2 and report it. The method then returns
                    // normally, and the request stays removed from session.f, so a later answer
                    // with the same CSeq is ignored.
                    w0.m_2.a(session, new a0_2(exception));
                } catch (IllegalArgumentException exception) {
                    w0.m_2.a(session, new a0_2(exception));
                }
            }
        } else {
            // Requests from the server are answered with 405 Method Not Allowed
            Matcher matcher = w0.x_2.a.matcher((CharSequence) lines.get(0));
            // The request line must match w0.x_2.a or checkArgument throws. Group 1 must be
            // non-null or getClass() throws NullPointerException, and group 2 is parsed as the
            // request URI.
            preconditions.Checks.checkArgument(matcher.matches());
            String method = matcher.group(1);
            method.getClass();
            w0.x_2.a(method);
            String uriStr = matcher.group(2);
            uriStr.getClass();
            Uri requestUri = Uri.parse(uriStr);
            // Headers and body are split exactly as on the response path, with the same
            // requirement that an empty line follows index 0.
            int emptyLineIndex = lines.indexOf("");
            preconditions.Checks.checkArgument(emptyLineIndex > 0);
            List headerLines = lines.subList(1, emptyLineIndex);
            q0.l_2 headerBuilder = new q0.l_2();
            headerBuilder.u(headerLines);
            rtsp.RtspHeaders headers = new rtsp.RtspHeaders(headerBuilder);
            String separator = w0.x_2.h;
            Joiner joinHelper = new Joiner(separator, 6);
            String body = joinHelper.e(lines.subList(emptyLineIndex + 1, lines.size()));
            String cseqStr = headers.b("CSeq");
            cseqStr.getClass();
            // The server's CSeq must be present and numeric, as on the response path. It is echoed
            // in the reply and used afterwards to advance the local counter.
            int cseq = Integer.parseInt(cseqStr);
            w0.m_2 senderSession;
            // senderSession is the object held by requestSender.d, cast to w0.m_2. The reply
            // headers are built from its c field, its current identifier k and the server's CSeq,
            // so the reply carries the same CSeq number the server sent.
            q0.l_2 builder = new q0.l_2((senderSession = (w0.m_2) requestSender.d).c, senderSession.k, cseq);
            // The status is always 405 and the body is empty. Because the reason-phrase switch
            // below is keyed on response.b, on this path it always picks Method Not Allowed.
            RtspMessageSender response = new RtspMessageSender(405, new rtsp.RtspHeaders(builder), "");
            rtsp.RtspHeaders responseHeaders = (rtsp.RtspHeaders) response.c;
            int result = response.b;
            // The reply must carry a CSeq header, which the builder above is given; checkArgument
            // throws IllegalArgumentException otherwise.
            preconditions.Checks.checkArgument(responseHeaders.b("CSeq") != null);
            collections.ImmutableListBuilder sessionBuilder = new collections.ImmutableListBuilder(4);
            String statusText;
            // Only the listed codes have a reason phrase. Any other code throws
            // IllegalArgumentException before a line is added or anything is sent.
            switch (result) {
                case 200:
                    statusText = "OK";
                    break;
                case 301:
                    statusText = "Move Permanently";
                    break;
                case 302:
                    statusText = "Move Temporarily";
                    break;
                case 400:
                    statusText = "Bad Request";
                    break;
                case 401:
                    statusText = "Unauthorized";
                    break;
                case 404:
                    statusText = "Not Found";
                    break;
                case 405:
                    statusText = "Method Not Allowed";
                    break;
                case 454:
                    statusText = "Session Not Found";
                    break;
                case 455:
                    statusText = "Method Not Valid In This State";
                    break;
                case 456:
                    statusText = "Header Field Not Valid";
                    break;
                case 457:
                    statusText = "Invalid Range";
                    break;
                case 461:
                    statusText = "Unsupported Transport";
                    break;
                case 500:
                    statusText = "Internal Server Error";
                    break;
                case 505:
                    statusText = "RTSP Version Not Supported";
                    break;
                default:
                    throw new IllegalArgumentException();
            }
            String separator1 = media.MediaUtil.LINE_SEPARATOR;
            Locale locale = Locale.US;
            // Produces the first line of the reply, here RTSP/1.0 405 Method Not Allowed.
            String statusLine = "RTSP/1.0 " + result + " " + statusText;
            sessionBuilder.b(statusLine);
            collections.ListMultimap fields = responseHeaders.a;
            // Each header name yields one line per value, formatted with Locale.US as name, colon,
            // space, value. A name holding two values gives two lines, in the order fields.g
            // returns them.
            Iterator iterator = fields.map.keySet().iterator();
            while (iterator.hasNext()) {
                String headerName = (String) iterator.next();
                String headerFormat = "%s: %s";
                List headerValues = fields.g(headerName);
                for (int i = 0; i < headerValues.size(); i++) {
                    Object[] formatArgs = new Object[]{headerName, headerValues.get(i)};
                    Locale fmtLocale = Locale.US;
                    sessionBuilder.b(String.format(fmtLocale, headerFormat, formatArgs));
                }
            }
            // The empty line closes the header block and the body follows as the last entry. The
            // reply thus has the same layout this method parses: status line, headers, empty line,
            // body.
            sessionBuilder.b("");
            sessionBuilder.b((String) response.d);
            q3.a0_2 response2 = sessionBuilder.f();
            // The finished immutable line list is handed to senderSession.i.e.
            senderSession.i.e(response2);
            int currentMax = requestSender.b;
            // The next local CSeq must stay above any number the server used. With requestSender.b
            // at 4 and a server CSeq of 7 it becomes 8, while a server CSeq of 2 leaves it at 4. A
            // server CSeq of Integer.MAX_VALUE overflows to Integer.MIN_VALUE when incremented and
            // leaves the counter unchanged.
            requestSender.b = java.lang.Math.max(currentMax, cseq + 1);
        }
    }

    /**
     * Dispatches on taskType. Each branch casts target and payload to the types its kind needs and
     * mostly ends with break, while parts of kind 7 leave through return statements inside their
     * logging switches.
     */
    @Override
    public void run() {
        switch (this.taskType) {
            case 0: {
                // Kind 0 reads the currently routed device from the AudioRouting payload. When
                // there is one, it posts a kind 1 task carrying that device to the Handler in
                // thiz.d, so the capability update runs on that handler's thread. A null device
                // posts nothing.
                transport.ClientMetricsBuilder thiz = (transport.ClientMetricsBuilder) this.target;
                AudioRouting routing = (AudioRouting) this.payload;
                AudioDeviceInfo device = routing.getRoutedDevice();
                if (device != null) {
                    Handler handler = (Handler) thiz.d;
                    handler.post(new TaskRunnable(1, thiz, device));
                }
                break;
            }
            case 1: {
                transport.ClientMetricsBuilder thiz = (transport.ClientMetricsBuilder) this.target;
                AudioDeviceInfo device = (AudioDeviceInfo) this.payload;
                // The update is skipped when thiz.e_3 holds no AudioTrack or the sink has no
                // capabilities receiver. It is also skipped when the device equals holder.h, so
                // repeated callbacks for the same device do not recompute anything. Otherwise
                // holder.h is updated first, then the capabilities derived from holder.a, the
                // audio attributes and the device are passed to holder.a(data).
                AudioTrack audioTrack = (AudioTrack) thiz.e_3;
                if (audioTrack != null) {
                    audio.AudioService audioService = (audio.AudioService) thiz.c;
                    AudioSinkRunnable config = (AudioSinkRunnable) audioService.config;
                    AudioCapabilitiesReceiver holder = config.capabilitiesReceiver;
                    if (holder != null && !device.equals(holder.h)) {
                        holder.h = device;
                        AudioCapabilities data = AudioCapabilities.getCapabilities(holder.a, holder.audioAttributes, device);
                        holder.a(data);
                    }
                }
                break;
            }
            case 2: {
                player.BridgedMediaSource source = (player.BridgedMediaSource) this.target;
                player.UriSource uriSource = (player.UriSource) this.payload;
                boolean enabled = true;
                // Kind 2 looks up the connection registered for the source URI in the pool and
                // calls c(true) on it. The URI must have an entry: get returns null otherwise, and
                // the call throws NullPointerException.
                q0.l_2 bridge = source.bridge;
                Uri uri = uriSource.uri;
                player.UriConnectionPool pool = (player.UriConnectionPool) bridge.b;
                session.UriConnection connection = (session.UriConnection) pool.connections.d.get(uri);
                connection.c(enabled);
                break;
            }
            case 3: {
                session.UriConnection resources = (session.UriConnection) this.target;
                Uri uri = (Uri) this.payload;
                boolean connected = false;
                // Kind 3 sets resources.i to false before calling e(uri), so e runs with the flag
                // already cleared.
                resources.i = connected;
                resources.e(uri);
                break;
            }
            case 4: {
                t0.c_2 config = (t0.c_2) this.target;
                TaskRunnable postTask = (TaskRunnable) this.payload;
                // Kind 4 calls config.c.m() outside the lock. Then, while holding the monitor of
                // lock.a, it calls lock.b() and runs the nested task. The nested task therefore
                // runs on this thread inside the same synchronized block, and other code
                // synchronizing on lock.a waits until it finishes; an exception from it releases
                // the monitor and propagates.
                config.c.m();
                t0.g_2 lock = config.b;
                synchronized (lock.a) {
                    lock.b();
                    postTask.run();
                }
                break;
            }
            case 5: {
                t0.r_2 controller = (t0.r_2) this.target;
                player.CounterReporter decoder = (player.CounterReporter) this.payload;
                // Kind 5 stores into controller.D_2 whatever controller.S returns for the decoder,
                // controller.x and 0, replacing any earlier value.
                controller.D_2.set(controller.S(decoder, controller.x, 0));
                break;
            }
            case 6: {
                events.EventSinkHolder event = (events.EventSinkHolder) this.target;
                Object result = this.payload;
                // Kind 6 passes the payload unchanged to event.b.success, including when it is
                // null.
                event.b.success(result);
                break;
            }
            case 7: {
                // Billing setup result: retry, warn or report depending on the response code
                billing.BillingResult requestData = (billing.BillingResult) this.target;
                billing.PlayBillingWrapper callback = (billing.PlayBillingWrapper) this.payload;
                // The response code picks one of four groups. Codes -1, 1, 2, 6 and 12 log and may
                // schedule a retry; 4, 7 and 8 only log; -2 and 3 build a PurchasesError for
                // callback.B; 0 completes the connection. Any other code does nothing.
                int responseCode = requestData.a;
                billing.BillingResult result = null;
                switch (responseCode) {
                    case -1:
                    case 1:
                    case 2:
                    case 6:
                    case 12: {
                        // A warning built from requestData with 2 is logged for every code in this
                        // group, before callback.p is examined.
                        purchases.LogIntent errorCode = purchases.LogIntent.GOOGLE_WARNING;
                        f1_2 logMsg = new f1_2(errorCode, requestData, 2);
                        // The intent's ordinal goes through the generated switch map to cases 1 to
                        // 14. Cases 2, 6, 12 and 14 call Z4.H_2.a.f with no level check. The other
                        // cases prefix the text through A3.a_2.p and log only when Z4.n_2.a
                        // compares at or below that case's level. A value the map leaves unmapped
                        // falls to default and logs nothing. Every log block below follows this
                        // same pattern.
                        switch (purchases.LogIntentWhenMappings.$SwitchMap$Z4$E_2[errorCode.ordinal()]) {
                            case 1: {
                                purchases.LogLevel logLevel = purchases.LogLevel.DEBUG;
                                Y_2 logger = Z4.H_2.a;
                                if (Z4.n_2.a.compareTo(logLevel) <= 0) {
                                    String prefix = A3.a_2.p(logLevel, new StringBuilder("[Purchases] - "));
                                    String msg = (String) logMsg.c();
                                    logger.j(prefix, msg);
                                }
                                break;
                            }
                            case 2: {
                                String msg = (String) logMsg.c();
                                Z4.H_2.a.f(msg, null);
                                break;
                            }
                            case 3: {
                                purchases.LogLevel logLevel = purchases.LogLevel.WARN;
                                Y_2 logger = Z4.H_2.a;
                                if (Z4.n_2.a.compareTo(logLevel) <= 0) {
                                    String prefix = A3.a_2.p(logLevel, new StringBuilder("[Purchases] - "));
                                    String msg = (String) logMsg.c();
                                    logger.a(prefix, msg);
                                }
                                break;
                            }
                            case 4: {
                                purchases.LogLevel logLevel = purchases.LogLevel.INFO;
                                Y_2 logger = Z4.H_2.a;
                                if (Z4.n_2.a.compareTo(logLevel) <= 0) {
                                    String prefix = A3.a_2.p(logLevel, new StringBuilder("[Purchases] - "));
                                    String msg = (String) logMsg.c();
                                    logger.n(prefix, msg);
                                }
                                break;
                            }
                            case 5: {
                                purchases.LogLevel logLevel = purchases.LogLevel.DEBUG;
                                Y_2 logger = Z4.H_2.a;
                                if (Z4.n_2.a.compareTo(logLevel) <= 0) {
                                    String prefix = A3.a_2.p(logLevel, new StringBuilder("[Purchases] - "));
                                    String msg = (String) logMsg.c();
                                    logger.j(prefix, msg);
                                }
                                break;
                            }
                            case 6: {
                                String msg = (String) logMsg.c();
                                Z4.H_2.a.f(msg, null);
                                break;
                            }
                            case 7: {
                                purchases.LogLevel logLevel = purchases.LogLevel.INFO;
                                Y_2 logger = Z4.H_2.a;
                                if (Z4.n_2.a.compareTo(logLevel) <= 0) {
                                    String prefix = A3.a_2.p(logLevel, new StringBuilder("[Purchases] - "));
                                    String msg = (String) logMsg.c();
                                    logger.n(prefix, msg);
                                }
                                break;
                            }
                            case 8: {
                                purchases.LogLevel logLevel = purchases.LogLevel.DEBUG;
                                Y_2 logger = Z4.H_2.a;
                                if (Z4.n_2.a.compareTo(logLevel) <= 0) {
                                    String prefix = A3.a_2.p(logLevel, new StringBuilder("[Purchases] - "));
                                    String msg = (String) logMsg.c();
                                    logger.j(prefix, msg);
                                }
                                break;
                            }
                            case 9: {
                                purchases.LogLevel logLevel = purchases.LogLevel.DEBUG;
                                Y_2 logger = Z4.H_2.a;
                                if (Z4.n_2.a.compareTo(logLevel) <= 0) {
                                    String prefix = A3.a_2.p(logLevel, new StringBuilder("[Purchases] - "));
                                    String msg = (String) logMsg.c();
                                    logger.j(prefix, msg);
                                }
                                break;
                            }
                            case 10: {
                                purchases.LogLevel logLevel = purchases.LogLevel.WARN;
                                Y_2 logger = Z4.H_2.a;
                                if (Z4.n_2.a.compareTo(logLevel) <= 0) {
                                    String prefix = A3.a_2.p(logLevel, new StringBuilder("[Purchases] - "));
                                    String msg = (String) logMsg.c();
                                    logger.a(prefix, msg);
                                }
                                break;
                            }
                            case 11: {
                                purchases.LogLevel logLevel = purchases.LogLevel.WARN;
                                Y_2 logger = Z4.H_2.a;
                                if (Z4.n_2.a.compareTo(logLevel) <= 0) {
                                    String prefix = A3.a_2.p(logLevel, new StringBuilder("[Purchases] - "));
                                    String msg = (String) logMsg.c();
                                    logger.a(prefix, msg);
                                }
                                break;
                            }
                            case 12: {
                                String msg = (String) logMsg.c();
                                Z4.H_2.a.f(msg, null);
                                break;
                            }
                            case 13: {
                                purchases.LogLevel logLevel = purchases.LogLevel.WARN;
                                Y_2 logger = Z4.H_2.a;
                                if (Z4.n_2.a.compareTo(logLevel) <= 0) {
                                    String prefix = A3.a_2.p(logLevel, new StringBuilder("[Purchases] - "));
                                    String msg = (String) logMsg.c();
                                    logger.a(prefix, msg);
                                }
                                break;
                            }
                            case 14: {
                                String msg = (String) logMsg.c();
                                Z4.H_2.a.f(msg, null);
                                break;
                            }
                            default:
                                break;
                        }
                        // p is set below when a retry is scheduled. While it is true, further
                        // failures in this group only log FixedLogMessage and leave run() without scheduling
                        // another retry.
                        if (callback.p) {
                            // Every case of the switch below returns, so once p is true, run()
                            // ends here: callback.o is left unchanged and no retry is scheduled.
                            purchases.LogIntent warnCode = purchases.LogIntent.WARNING;
                            FixedLogMessage warnMsg = new FixedLogMessage(warnCode, 27);
                            switch (purchases.LogIntentWhenMappings.$SwitchMap$Z4$E_2[warnCode.ordinal()]) {
                                case 1: {
                                    purchases.LogLevel logLevel = purchases.LogLevel.DEBUG;
                                    Y_2 logger = Z4.H_2.a;
                                    if (Z4.n_2.a.compareTo(logLevel) <= 0) {
                                        String prefix = A3.a_2.p(logLevel, new StringBuilder("[Purchases] - "));
                                        String msg = (String) warnMsg.c();
                                        logger.j(prefix, msg);
                                    }
                                    return;
                                }
                                case 2: {
                                    String msg2 = (String) warnMsg.c();
                                    Z4.H_2.a.f(msg2, null);
                                    return;
                                }
                                case 3: {
                                    purchases.LogLevel logLevel = purchases.LogLevel.WARN;
                                    Y_2 logger = Z4.H_2.a;
                                    if (Z4.n_2.a.compareTo(logLevel) <= 0) {
                                        String prefix = A3.a_2.p(logLevel, new StringBuilder("[Purchases] - "));
                                        String msg = (String) warnMsg.c();
                                        logger.a(prefix, msg);
                                    }
                                    return;
                                }
                                case 4: {
                                    purchases.LogLevel logLevel = purchases.LogLevel.INFO;
                                    Y_2 logger = Z4.H_2.a;
                                    if (Z4.n_2.a.compareTo(logLevel) <= 0) {
                                        String prefix = A3.a_2.p(logLevel, new StringBuilder("[Purchases] - "));
                                        String msg = (String) warnMsg.c();
                                        logger.n(prefix, msg);
                                    }
                                    return;
                                }
                                case 5: {
                                    purchases.LogLevel logLevel = purchases.LogLevel.DEBUG;
                                    Y_2 logger = Z4.H_2.a;
                                    if (Z4.n_2.a.compareTo(logLevel) <= 0) {
                                        String prefix = A3.a_2.p(logLevel, new StringBuilder("[Purchases] - "));
                                        String msg = (String) warnMsg.c();
                                        logger.j(prefix, msg);
                                    }
                                    return;
                                }
                                case 6: {
                                    String msg2 = (String) warnMsg.c();
                                    Z4.H_2.a.f(msg2, null);
                                    return;
                                }
                                case 7: {
                                    purchases.LogLevel logLevel = purchases.LogLevel.INFO;
                                    Y_2 logger = Z4.H_2.a;
                                    if (Z4.n_2.a.compareTo(logLevel) <= 0) {
                                        String prefix = A3.a_2.p(logLevel, new StringBuilder("[Purchases] - "));
                                        String msg = (String) warnMsg.c();
                                        logger.n(prefix, msg);
                                    }
                                    return;
                                }
                                case 8: {
                                    purchases.LogLevel logLevel = purchases.LogLevel.DEBUG;
                                    Y_2 logger = Z4.H_2.a;
                                    if (Z4.n_2.a.compareTo(logLevel) <= 0) {
                                        String prefix = A3.a_2.p(logLevel, new StringBuilder("[Purchases] - "));
                                        String msg = (String) warnMsg.c();
                                        logger.j(prefix, msg);
                                    }
                                    return;
                                }
                                case 9: {
                                    purchases.LogLevel logLevel = purchases.LogLevel.DEBUG;
                                    Y_2 logger = Z4.H_2.a;
                                    if (Z4.n_2.a.compareTo(logLevel) <= 0) {
                                        String prefix = A3.a_2.p(logLevel, new StringBuilder("[Purchases] - "));
                                        String msg = (String) warnMsg.c();
                                        logger.j(prefix, msg);
                                    }
                                    return;
                                }
                                case 10: {
                                    purchases.LogLevel logLevel = purchases.LogLevel.WARN;
                                    Y_2 logger = Z4.H_2.a;
                                    if (Z4.n_2.a.compareTo(logLevel) <= 0) {
                                        String prefix = A3.a_2.p(logLevel, new StringBuilder("[Purchases] - "));
                                        String msg = (String) warnMsg.c();
                                        logger.a(prefix, msg);
                                    }
                                    return;
                                }
                                case 11: {
                                    purchases.LogLevel logLevel = purchases.LogLevel.WARN;
                                    Y_2 logger = Z4.H_2.a;
                                    if (Z4.n_2.a.compareTo(logLevel) <= 0) {
                                        String prefix = A3.a_2.p(logLevel, new StringBuilder("[Purchases] - "));
                                        String msg = (String) warnMsg.c();
                                        logger.a(prefix, msg);
                                    }
                                    return;
                                }
                                case 12: {
                                    String msg2 = (String) warnMsg.c();
                                    Z4.H_2.a.f(msg2, null);
                                    return;
                                }
                                case 13: {
                                    purchases.LogLevel logLevel = purchases.LogLevel.WARN;
                                    Y_2 logger = Z4.H_2.a;
                                    if (Z4.n_2.a.compareTo(logLevel) <= 0) {
                                        String prefix = A3.a_2.p(logLevel, new StringBuilder("[Purchases] - "));
                                        String msg = (String) warnMsg.c();
                                        logger.a(prefix, msg);
                                    }
                                    return;
                                }
                                case 14: {
                                    String msg2 = (String) warnMsg.c();
                                    Z4.H_2.a.f(msg2, null);
                                    return;
                                }
                                default:
                                    return;
                            }
                        } else {
                            // While p is false, a message built from callback with 2 is logged.
                            // Its cases end with break rather than return, so the retry scheduling
                            // after the switch always runs.
                            purchases.LogIntent callbackErrorCode = purchases.LogIntent.WARNING;
                            purchases.ConnectionLogMessage callbackMsg = new purchases.ConnectionLogMessage(callbackErrorCode, callback, 2);
                            switch (purchases.LogIntentWhenMappings.$SwitchMap$Z4$E_2[callbackErrorCode.ordinal()]) {
                                case 1: {
                                    purchases.LogLevel logLevel = purchases.LogLevel.DEBUG;
                                    Y_2 logger = Z4.H_2.a;
                                    if (Z4.n_2.a.compareTo(logLevel) <= 0) {
                                        String prefix = A3.a_2.p(logLevel, new StringBuilder("[Purchases] - "));
                                        String msg = (String) callbackMsg.c();
                                        logger.j(prefix, msg);
                                    }
                                    break;
                                }
                                case 2: {
                                    String msg2 = (String) callbackMsg.c();
                                    Z4.H_2.a.f(msg2, null);
                                    break;
                                }
                                case 3: {
                                    purchases.LogLevel logLevel = purchases.LogLevel.WARN;
                                    Y_2 logger = Z4.H_2.a;
                                    if (Z4.n_2.a.compareTo(logLevel) <= 0) {
                                        String prefix = A3.a_2.p(logLevel, new StringBuilder("[Purchases] - "));
                                        String msg = (String) callbackMsg.c();
                                        logger.a(prefix, msg);
                                    }
                                    break;
                                }
                                case 4: {
                                    purchases.LogLevel logLevel = purchases.LogLevel.INFO;
                                    Y_2 logger = Z4.H_2.a;
                                    if (Z4.n_2.a.compareTo(logLevel) <= 0) {
                                        String prefix = A3.a_2.p(logLevel, new StringBuilder("[Purchases] - "));
                                        String msg = (String) callbackMsg.c();
                                        logger.n(prefix, msg);
                                    }
                                    break;
                                }
                                case 5: {
                                    purchases.LogLevel logLevel = purchases.LogLevel.DEBUG;
                                    Y_2 logger = Z4.H_2.a;
                                    if (Z4.n_2.a.compareTo(logLevel) <= 0) {
                                        String prefix = A3.a_2.p(logLevel, new StringBuilder("[Purchases] - "));
                                        String msg = (String) callbackMsg.c();
                                        logger.j(prefix, msg);
                                    }
                                    break;
                                }
                                case 6: {
                                    String msg2 = (String) callbackMsg.c();
                                    Z4.H_2.a.f(msg2, null);
                                    break;
                                }
                                case 7: {
                                    purchases.LogLevel logLevel = purchases.LogLevel.INFO;
                                    Y_2 logger = Z4.H_2.a;
                                    if (Z4.n_2.a.compareTo(logLevel) <= 0) {
                                        String prefix = A3.a_2.p(logLevel, new StringBuilder("[Purchases] - "));
                                        String msg = (String) callbackMsg.c();
                                        logger.n(prefix, msg);
                                    }
                                    break;
                                }
                                case 8: {
                                    purchases.LogLevel logLevel = purchases.LogLevel.DEBUG;
                                    Y_2 logger = Z4.H_2.a;
                                    if (Z4.n_2.a.compareTo(logLevel) <= 0) {
                                        String prefix = A3.a_2.p(logLevel, new StringBuilder("[Purchases] - "));
                                        String msg = (String) callbackMsg.c();
                                        logger.j(prefix, msg);
                                    }
                                    break;
                                }
                                case 9: {
                                    purchases.LogLevel logLevel = purchases.LogLevel.DEBUG;
                                    Y_2 logger = Z4.H_2.a;
                                    if (Z4.n_2.a.compareTo(logLevel) <= 0) {
                                        String prefix = A3.a_2.p(logLevel, new StringBuilder("[Purchases] - "));
                                        String msg = (String) callbackMsg.c();
                                        logger.j(prefix, msg);
                                    }
                                    break;
                                }
                                case 10: {
                                    purchases.LogLevel logLevel = purchases.LogLevel.WARN;
                                    Y_2 logger = Z4.H_2.a;
                                    if (Z4.n_2.a.compareTo(logLevel) <= 0) {
                                        String prefix = A3.a_2.p(logLevel, new StringBuilder("[Purchases] - "));
                                        String msg = (String) callbackMsg.c();
                                        logger.a(prefix, msg);
                                    }
                                    break;
                                }
                                case 11: {
                                    purchases.LogLevel logLevel = purchases.LogLevel.WARN;
                                    Y_2 logger = Z4.H_2.a;
                                    if (Z4.n_2.a.compareTo(logLevel) <= 0) {
                                        String prefix = A3.a_2.p(logLevel, new StringBuilder("[Purchases] - "));
                                        String msg = (String) callbackMsg.c();
                                        logger.a(prefix, msg);
                                    }
                                    break;
                                }
                                case 12: {
                                    String msg2 = (String) callbackMsg.c();
                                    Z4.H_2.a.f(msg2, null);
                                    break;
                                }
                                case 13: {
                                    purchases.LogLevel logLevel = purchases.LogLevel.WARN;
                                    Y_2 logger = Z4.H_2.a;
                                    if (Z4.n_2.a.compareTo(logLevel) <= 0) {
                                        String prefix = A3.a_2.p(logLevel, new StringBuilder("[Purchases] - "));
                                        String msg = (String) callbackMsg.c();
                                        logger.a(prefix, msg);
                                    }
                                    break;
                                }
                                case 14: {
                                    String msg2 = (String) callbackMsg.c();
                                    Z4.H_2.a.f(msg2, null);
                                    break;
                                }
                                default:
                                    break;
                            }
                            // Retry the connection with a doubled delay, capped at 900000 ms
                            callback.p = true;
                            // The old delay is used for this retry and the doubled one is kept for
                            // the next. Example: with callback.o at 1000, t(1000) is called and o
                            // becomes 2000. Each later pass through here doubles it again, through
                            // 4000 up to 512000, after which min(1024000, 900000) keeps o at
                            // 900000.
                            long retryDelay = callback.o;
                            callback.t(retryDelay);
                            long nextDelay = retryDelay * 2;
                            long maxDelay = 900000L;
                            callback.o = java.lang.Math.min(nextDelay, maxDelay);
                        }
                        break;
                    }
                    case 4:
                    case 7:
                    case 8: {
                        // Codes 4, 7 and 8 log a warning built from requestData with 3. Every case
                        // of the switch returns, so no retry, error or callback call follows.
                        purchases.LogIntent warningCode = purchases.LogIntent.GOOGLE_WARNING;
                        f1_2 warningMsg = new f1_2(warningCode, requestData, 3);
                        switch (purchases.LogIntentWhenMappings.$SwitchMap$Z4$E_2[warningCode.ordinal()]) {
                            case 1: {
                                purchases.LogLevel logLevel = purchases.LogLevel.DEBUG;
                                Y_2 logger = Z4.H_2.a;
                                if (Z4.n_2.a.compareTo(logLevel) <= 0) {
                                    String prefix = A3.a_2.p(logLevel, new StringBuilder("[Purchases] - "));
                                    String msg = (String) warningMsg.c();
                                    logger.j(prefix, msg);
                                }
                                return;
                            }
                            case 2: {
                                String msg = (String) warningMsg.c();
                                Z4.H_2.a.f(msg, null);
                                return;
                            }
                            case 3: {
                                purchases.LogLevel logLevel = purchases.LogLevel.WARN;
                                Y_2 logger = Z4.H_2.a;
                                if (Z4.n_2.a.compareTo(logLevel) <= 0) {
                                    String prefix = A3.a_2.p(logLevel, new StringBuilder("[Purchases] - "));
                                    String msg = (String) warningMsg.c();
                                    logger.a(prefix, msg);
                                }
                                return;
                            }
                            case 4: {
                                purchases.LogLevel logLevel = purchases.LogLevel.INFO;
                                Y_2 logger = Z4.H_2.a;
                                if (Z4.n_2.a.compareTo(logLevel) <= 0) {
                                    String prefix = A3.a_2.p(logLevel, new StringBuilder("[Purchases] - "));
                                    String msg = (String) warningMsg.c();
                                    logger.n(prefix, msg);
                                }
                                return;
                            }
                            case 5: {
                                purchases.LogLevel logLevel = purchases.LogLevel.DEBUG;
                                Y_2 logger = Z4.H_2.a;
                                if (Z4.n_2.a.compareTo(logLevel) <= 0) {
                                    String prefix = A3.a_2.p(logLevel, new StringBuilder("[Purchases] - "));
                                    String msg = (String) warningMsg.c();
                                    logger.j(prefix, msg);
                                }
                                return;
                            }
                            case 6: {
                                String msg = (String) warningMsg.c();
                                Z4.H_2.a.f(msg, null);
                                return;
                            }
                            case 7: {
                                purchases.LogLevel logLevel = purchases.LogLevel.INFO;
                                Y_2 logger = Z4.H_2.a;
                                if (Z4.n_2.a.compareTo(logLevel) <= 0) {
                                    String prefix = A3.a_2.p(logLevel, new StringBuilder("[Purchases] - "));
                                    String msg = (String) warningMsg.c();
                                    logger.n(prefix, msg);
                                }
                                return;
                            }
                            case 8: {
                                purchases.LogLevel logLevel = purchases.LogLevel.DEBUG;
                                Y_2 logger = Z4.H_2.a;
                                if (Z4.n_2.a.compareTo(logLevel) <= 0) {
                                    String prefix = A3.a_2.p(logLevel, new StringBuilder("[Purchases] - "));
                                    String msg = (String) warningMsg.c();
                                    logger.j(prefix, msg);
                                }
                                return;
                            }
                            case 9: {
                                purchases.LogLevel logLevel = purchases.LogLevel.DEBUG;
                                Y_2 logger = Z4.H_2.a;
                                if (Z4.n_2.a.compareTo(logLevel) <= 0) {
                                    String prefix = A3.a_2.p(logLevel, new StringBuilder("[Purchases] - "));
                                    String msg = (String) warningMsg.c();
                                    logger.j(prefix, msg);
                                }
                                return;
                            }
                            case 10: {
                                purchases.LogLevel logLevel = purchases.LogLevel.WARN;
                                Y_2 logger = Z4.H_2.a;
                                if (Z4.n_2.a.compareTo(logLevel) <= 0) {
                                    String prefix = A3.a_2.p(logLevel, new StringBuilder("[Purchases] - "));
                                    String msg = (String) warningMsg.c();
                                    logger.a(prefix, msg);
                                }
                                return;
                            }
                            case 11: {
                                purchases.LogLevel logLevel = purchases.LogLevel.WARN;
                                Y_2 logger = Z4.H_2.a;
                                if (Z4.n_2.a.compareTo(logLevel) <= 0) {
                                    String prefix = A3.a_2.p(logLevel, new StringBuilder("[Purchases] - "));
                                    String msg = (String) warningMsg.c();
                                    logger.a(prefix, msg);
                                }
                                return;
                            }
                            case 12: {
                                String msg = (String) warningMsg.c();
                                Z4.H_2.a.f(msg, null);
                                return;
                            }
                            case 13: {
                                purchases.LogLevel logLevel = purchases.LogLevel.WARN;
                                Y_2 logger = Z4.H_2.a;
                                if (Z4.n_2.a.compareTo(logLevel) <= 0) {
                                    String prefix = A3.a_2.p(logLevel, new StringBuilder("[Purchases] - "));
                                    String msg = (String) warningMsg.c();
                                    logger.a(prefix, msg);
                                }
                                return;
                            }
                            case 14: {
                                String msg = (String) warningMsg.c();
                                Z4.H_2.a.f(msg, null);
                                return;
                            }
                            default:
                                return;
                        }
                    }
                    case -2:
                    case 3: {
                        // The readable description of requestData is computed once and inserted
                        // with %s into whichever of the two messages is chosen.
                        String initialMessage = billing.BillingResultDescriptions.toHumanReadableDescription(requestData);
                        PurchasesError error2 = null;
                        String msg = requestData.c;
                        // The longer Play Store hint is used only when d7.h_2.a is true for the
                        // debug message and this exact text. Every other message gets the short
                        // form, built by futures.CallbackToFutureAdapter.c from the response code.
                        boolean isVersionError = kotlin.jvm.internal.Intrinsics.areEqual(msg, "Google Play In-app Billing API version is less than 3");
                        // areEqual returns false for a null debug message, so only this exact text
                        // selects the longer message with StoreProblemError. Any other text, null
                        // included, goes through the response-code mapping.
                        if (isVersionError) {
                            String format = "Billing is not available in this device. Make sure there's an account configured in Play Store. Reopen the Play Store or clean its caches if this keeps happening. Original error message: %s";
                            String fullMessage = String.format(format, Arrays.copyOf(new Object[]{initialMessage}, 1));
                            error2 = new PurchasesError(PurchasesErrorCode.StoreProblemError, fullMessage);
                            Z4.H_2.g(error2);
                        } else {
                            String format = "Billing is not available in this device. %s";
                            String fullMessage = String.format(format, Arrays.copyOf(new Object[]{initialMessage}, 1));
                            error2 = futures.CallbackToFutureAdapter.billingResponseToPurchasesError(requestData.a, fullMessage);
                            Z4.H_2.g(error2);
                        }
                        // Both forms are passed to Z4.H_2.g before callback.B receives the same
                        // error, so the log entry precedes the failure report.
                        callback.B(error2);
                        break;
                    }
                    case 0: {
                        // Code 0 first logs a debug message built from callback with 1, then
                        // finishes the pending connection.
                        purchases.LogIntent errorCode = purchases.LogIntent.DEBUG;
                        purchases.ConnectionLogMessage logMsg = new purchases.ConnectionLogMessage(errorCode, callback, 1);
                        switch (purchases.LogIntentWhenMappings.$SwitchMap$Z4$E_2[errorCode.ordinal()]) {
                            case 1: {
                                purchases.LogLevel logLevel = purchases.LogLevel.DEBUG;
                                Y_2 logger = Z4.H_2.a;
                                if (Z4.n_2.a.compareTo(logLevel) <= 0) {
                                    String prefix = A3.a_2.p(logLevel, new StringBuilder("[Purchases] - "));
                                    String msg = (String) logMsg.c();
                                    logger.j(prefix, msg);
                                }
                                break;
                            }
                            case 2: {
                                String msg = (String) logMsg.c();
                                Z4.H_2.a.f(msg, null);
                                break;
                            }
                            case 3: {
                                purchases.LogLevel logLevel = purchases.LogLevel.WARN;
                                Y_2 logger = Z4.H_2.a;
                                if (Z4.n_2.a.compareTo(logLevel) <= 0) {
                                    String prefix = A3.a_2.p(logLevel, new StringBuilder("[Purchases] - "));
                                    String msg = (String) logMsg.c();
                                    logger.a(prefix, msg);
                                }
                                break;
                            }
                            case 4: {
                                purchases.LogLevel logLevel = purchases.LogLevel.INFO;
                                Y_2 logger = Z4.H_2.a;
                                if (Z4.n_2.a.compareTo(logLevel) <= 0) {
                                    String prefix = A3.a_2.p(logLevel, new StringBuilder("[Purchases] - "));
                                    String msg = (String) logMsg.c();
                                    logger.n(prefix, msg);
                                }
                                break;
                            }
                            case 5: {
                                purchases.LogLevel logLevel = purchases.LogLevel.DEBUG;
                                Y_2 logger = Z4.H_2.a;
                                if (Z4.n_2.a.compareTo(logLevel) <= 0) {
                                    String prefix = A3.a_2.p(logLevel, new StringBuilder("[Purchases] - "));
                                    String msg = (String) logMsg.c();
                                    logger.j(prefix, msg);
                                }
                                break;
                            }
                            case 6: {
                                String msg = (String) logMsg.c();
                                Z4.H_2.a.f(msg, null);
                                break;
                            }
                            case 7: {
                                purchases.LogLevel logLevel = purchases.LogLevel.INFO;
                                Y_2 logger = Z4.H_2.a;
                                if (Z4.n_2.a.compareTo(logLevel) <= 0) {
                                    String prefix = A3.a_2.p(logLevel, new StringBuilder("[Purchases] - "));
                                    String msg = (String) logMsg.c();
                                    logger.n(prefix, msg);
                                }
                                break;
                            }
                            case 8: {
                                purchases.LogLevel logLevel = purchases.LogLevel.DEBUG;
                                Y_2 logger = Z4.H_2.a;
                                if (Z4.n_2.a.compareTo(logLevel) <= 0) {
                                    String prefix = A3.a_2.p(logLevel, new StringBuilder("[Purchases] - "));
                                    String msg = (String) logMsg.c();
                                    logger.j(prefix, msg);
                                }
                                break;
                            }
                            case 9: {
                                purchases.LogLevel logLevel = purchases.LogLevel.DEBUG;
                                Y_2 logger = Z4.H_2.a;
                                if (Z4.n_2.a.compareTo(logLevel) <= 0) {
                                    String prefix = A3.a_2.p(logLevel, new StringBuilder("[Purchases] - "));
                                    String msg = (String) logMsg.c();
                                    logger.j(prefix, msg);
                                }
                                break;
                            }
                            case 10: {
                                purchases.LogLevel logLevel = purchases.LogLevel.WARN;
                                Y_2 logger = Z4.H_2.a;
                                if (Z4.n_2.a.compareTo(logLevel) <= 0) {
                                    String prefix = A3.a_2.p(logLevel, new StringBuilder("[Purchases] - "));
                                    String msg = (String) logMsg.c();
                                    logger.a(prefix, msg);
                                }
                                break;
                            }
                            case 11: {
                                purchases.LogLevel logLevel = purchases.LogLevel.WARN;
                                Y_2 logger = Z4.H_2.a;
                                if (Z4.n_2.a.compareTo(logLevel) <= 0) {
                                    String prefix = A3.a_2.p(logLevel, new StringBuilder("[Purchases] - "));
                                    String msg = (String) logMsg.c();
                                    logger.a(prefix, msg);
                                }
                                break;
                            }
                            case 12: {
                                String msg = (String) logMsg.c();
                                Z4.H_2.a.f(msg, null);
                                break;
                            }
                            case 13: {
                                purchases.LogLevel logLevel = purchases.LogLevel.WARN;
                                Y_2 logger = Z4.H_2.a;
                                if (Z4.n_2.a.compareTo(logLevel) <= 0) {
                                    String prefix = A3.a_2.p(logLevel, new StringBuilder("[Purchases] - "));
                                    String msg = (String) logMsg.c();
                                    logger.a(prefix, msg);
                                }
                                break;
                            }
                            case 14: {
                                String msg = (String) logMsg.c();
                                Z4.H_2.a.f(msg, null);
                                break;
                            }
                            default:
                                break;
                        }
                        PendingConnection connection;
                        // callback.b is read under the callback's monitor, but b() is called after
                        // the monitor is released, so b() never runs while this thread holds that
                        // lock. A null pending connection is skipped.
                        synchronized (callback) {
                            connection = callback.b;
                        }
                        if (connection != null) {
                            connection.b();
                        }
                        callback.w();
                        // After w(), the retry delay goes back to 1000, so the next failure in the
                        // retry group starts doubling from 1000 again.
                        callback.o = 1000L;
                        // The diagnostics step runs only when callback.g_3 is set. It asks the
                        // billing client for d("fff") and tracks an event only when that result
                        // exists and its code is -2; a null billing client leaves result null and
                        // skips the event.
                        if (callback.g_3 == null) {
                            break;
                        }
                        billing.BillingClient debugResult = callback.billingClient;
                        if (debugResult != null) {
                            result = debugResult.d("fff");
                        }
                        if (result != null && result.a == -2) {
                            purchases.DiagnosticsTracker service = callback.g_3;
                            String debugMsg = result.c;
                            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(debugMsg, "billingResult.debugMessage");
                            service.getClass();
                            purchases.DiagnosticsEventName eventType = purchases.DiagnosticsEventName.PRODUCT_DETAILS_NOT_SUPPORTED;
                            // Missing version strings in store.q and store.r are sent as empty
                            // strings, so the event always carries four attributes: the two
                            // versions, the response code boxed as an Integer, and the debug
                            // message, which checkNotNullExpressionValue requires to be non-null.
                            purchases.StoreAppVersions store = (purchases.StoreAppVersions) service.a_5;
                            String versionStr = store.q;
                            if (versionStr == null) {
                                versionStr = "";
                            }
                            kotlin.Pair versionEntry = new kotlin.Pair("play_store_version", versionStr);
                            String servicesVersionStr = store.r;
                            if (servicesVersionStr == null) {
                                servicesVersionStr = "";
                            }
                            kotlin.Pair playStoreEntry = new kotlin.Pair("play_services_version", servicesVersionStr);
                            Integer responseCodeInt = Integer.valueOf(result.a);
                            kotlin.Pair responseCodeEntry = new kotlin.Pair("billing_response_code", responseCodeInt);
                            kotlin.Pair debugMsgEntry = new kotlin.Pair("billing_debug_message", debugMsg);
                            service.trackEvent(eventType, kotlin.collections.MapsKt.mapOf(new kotlin.Pair[]{versionEntry, playStoreEntry, responseCodeEntry, debugMsgEntry}));
                        }
                        break;
                    }
                    default:
                        break;
                }
                break;
            }
            case 8: {
                callbacks.ValueCallback callback = (callbacks.ValueCallback) this.target;
                PurchasesError error = (PurchasesError) this.payload;
                // Kind 8 forwards the payload, cast to PurchasesError, to callback.b.
                callback.b(error);
                break;
            }
            case 9:
                handleRtspResponse();
                break;
            case 10: {
                output.StreamOutput output = (output.StreamOutput) this.target;
                byte[] data = (byte[]) this.payload;
                // getClass() throws NullPointerException for a null target before the try is
                // entered. Any exception inside the try, from the cast or from the write, is
                // dropped, so run() completes normally after a failed write.
                output.getClass();
                try {
                    OutputStream stream = (OutputStream) output.stream;
                    stream.write(data);
                } catch (Exception ignored) {
                }
                break;
            }
            case 11: {
                // Kind 11 runs another Runnable on this thread and then marks completion.
                Runnable task = (Runnable) this.target;
                tasks.CompletionMark holder = (tasks.CompletionMark) this.payload;

                try {
                    // holder.a() runs whether task.run() returns or throws. In the throwing case,
                    // the exception still propagates out of run() after the mark is set.
                    task.run();
                } finally {
                    holder.a();
                }

                break;
            }
            default: {
                // The default branch needs an Application target and an callbacks.ResultCallback payload. Other kinds
                // fail on these casts.
                Application application = (Application) this.target;
                callbacks.ResultCallback callback = (callbacks.ResultCallback) this.payload;
                // Three pairs fill a fixed-size array in index order. If two of the keys were
                // equal, mapOf would keep only the later pair's value.
                kotlin.Pair[] attrs = new kotlin.Pair[3];
                // The brand value is whatever q0.l_2.w returns for the application; the other two
                // attributes always carry the text "true".
                String brand = q0.l_2.w(application);
                String brandKey = analytics.BrandAttributeKey.INSTANCE.a;
                kotlin.Pair brandEntry = new kotlin.Pair(brandKey, brand);
                attrs[0] = brandEntry;

                String screenWakeLabel = "true";
                String screenWakeKey = analytics.ScreenWakeAttributeKey.INSTANCE.a;
                kotlin.Pair screenWakeEntry = new kotlin.Pair(screenWakeKey, screenWakeLabel);
                attrs[1] = screenWakeEntry;

                String systemAlarmLabel = "true";
                String systemAlarmKey = analytics.SystemAlarmAttributeKey.INSTANCE.a;
                kotlin.Pair systemAlarmEntry = new kotlin.Pair(systemAlarmKey, systemAlarmLabel);
                attrs[2] = systemAlarmEntry;

                // The pairs are passed in the order brand, analytics.ScreenWakeAttributeKey key, then analytics.SystemAlarmAttributeKey key.
                callback.onResult(jsontree.JsonConversions.toJsonObject(kotlin.collections.MapsKt.mapOf(attrs)));
                break;
            }
        }
    }
}
