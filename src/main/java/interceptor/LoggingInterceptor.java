package interceptor;

import gate.Settings;
import gate.support.Logger;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Logs each Digital Gate call (method, URL, status, time) when traffic logging is on.
 */
public final class LoggingInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        if (!Settings.SHOW_TRAFFIC_LOG) {
            return chain.proceed(request);
        }
        long start = System.nanoTime();
        Logger.println(3, "DG_LOG", "--> " + request.method() + " " + request.url());
        Response response = chain.proceed(request);
        long tookMs = (System.nanoTime() - start) / 1000000L;
        Logger.println(3, "DG_LOG", "<-- " + response.code() + " " + request.url() + " (" + tookMs + " ms)");
        return response;
    }
}
