package app.credential;

import com.huawei.hms.network.NetworkKit;

/**
 * @see com.huawei.hms.network.NetworkKit.Callback
 */
public final class NetworkKitCallback extends NetworkKit.Callback {
}
