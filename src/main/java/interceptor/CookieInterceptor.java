package interceptor;

import android.webkit.CookieManager;

import com.sysabex.dssgate.DGManager;

import java.io.IOException;
import java.util.List;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Shares the Digital Gate session between the REST calls and the web login pages: each request
 * carries the cookies the WebView cookie store holds for its URL, and each Set-Cookie of a
 * response is written back to that store and kept in DGManager.cookies.
 */
public final class CookieInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        String url = request.url().toString();
        CookieManager cookieManager = CookieManager.getInstance();
        String cookies = cookieManager.getCookie(url);
        if (cookies != null && !cookies.isEmpty()) {
            request = request.newBuilder().header("Cookie", cookies).build();
        }
        Response response = chain.proceed(request);
        List<String> received = response.headers("Set-Cookie");
        if (!received.isEmpty()) {
            DGManager manager = DGManager.getInstance();
            for (String cookie : received) {
                cookieManager.setCookie(url, cookie);
                if (manager.cookies != null) {
                    manager.cookies.add(cookie);
                }
            }
            cookieManager.flush();
        }
        return response;
    }
}
