/*
 * An OkHttp interceptor that saves the request's and the response's headers as multimaps in two
 * public fields, then returns the response unchanged.
 */
package rum.webrequest;

import java.io.IOException;
import java.util.List;
import java.util.Map;

import logging.Logger;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class HeaderTrackingInterceptor implements Interceptor {
    public static final HeaderTrackingInterceptor INSTANCE = new HeaderTrackingInterceptor();

    public Map<String, List<String>> responseHeaders = null;
    public Map<String, List<String>> requestHeaders = null;

    @Override
    public final Response intercept(Chain chain) throws IOException {
        final Request request = chain.request();
        requestHeaders = request.headers().toMultimap();

        // requestHeaders is set before proceeding, so if proceed throws, the request headers are
        // updated but responseHeaders keeps its previous value.
        final Response response = chain.proceed(request);
        responseHeaders = response.headers().toMultimap();

        Logger.info("dtxEventGeneration", "okhttp headers tracked");

        return response;
    }
}
