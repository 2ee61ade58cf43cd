/*
 * Declares REST client GET and POST calls with no path or parameters, each returning a Submit.
 */
package app.credential;

import com.huawei.hms.network.httpclient.Submit;
import com.huawei.hms.network.restclient.anno.GET;
import com.huawei.hms.network.restclient.anno.POST;

public interface RequestApi {
    @GET
    Submit get();

    @POST
    Submit post();
}
