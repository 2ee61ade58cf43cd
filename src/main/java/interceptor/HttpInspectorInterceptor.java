package interceptor;

import gate.Settings;
import gate.support.Logger;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okio.Buffer;

/**
 * Writes the request and response bodies of each Digital Gate call to the log when traffic
 * logging is on. The response body is peeked, so the caller still reads all of it.
 */
public final class HttpInspectorInterceptor implements Interceptor {

    private static final long MAX_BODY = 64 * 1024L;

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        if (!Settings.SHOW_TRAFFIC_LOG) {
            return chain.proceed(request);
        }
        if (request.body() != null) {
            Buffer buffer = new Buffer();
            request.body().writeTo(buffer);
            Logger.println(3, "DG_LOG", "request " + request.url() + ": " + buffer.readUtf8());
        }
        Response response = chain.proceed(request);
        Logger.println(3, "DG_LOG", "response " + request.url() + ": " + response.peekBody(MAX_BODY).string());
        return response;
    }
}
