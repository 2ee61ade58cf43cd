/*
 * Obtains a credential for a flag and records which key store kind served it. Each
 * requestCredential call builds a fresh CredentialApplier from the requester's client, context,
 * capability and helper, and delegates to it. It then maps the applier's last recorded flag to a
 * label in keyStoreName.
 */
package app.credential;

import android.content.Context;

import com.huawei.wisesecurity.ucs.credential.Credential;
import com.huawei.wisesecurity.ucs.credential.CredentialClient;
import com.huawei.wisesecurity.ucs.credential.outer.NetworkCapability;

import config.ConfigSource;
import exception.CredentialException;

public final class CredentialRequester {

    public final SessionSource source;
    public final CredentialHelper helper;
    public final CredentialClient client;
    public final Context context;
    public final NetworkCapability capability;
    public final String appId;

    public String keyStoreName;

    public CredentialRequester(CredentialClient client, Context context, NetworkCapability capability, SessionSource sessionSource, String appId) {
        this.client = client;
        this.context = context;
        this.capability = capability;
        this.appId = appId;
        this.source = sessionSource;
        // One helper is built per requester and reused by every applier created in
        // requestCredential.
        helper = new CredentialHelper(context, sessionSource, capability);
    }

    public final Credential requestCredential(int flag, String host, String scene) throws CredentialException {
        String targetKs;
        Credential result;
        CredentialApplier.ApplierConfig config;
        config = new CredentialApplier.ApplierConfig();
        config.client = client;
        config.context = context;
        config.cryptoHelper = helper;
        config.capability = capability;
        CredentialApplier cApplier = new CredentialApplier(config);

        try {
            // The session source must also be a ConfigSource. Its identifier and the app id fill
            // the applier's host and scene slots, and this method's host and scene fill the pubKey
            // and caName slots.
            result = cApplier.apply(flag, ((ConfigSource) source).getIdentifier(), appId, host, scene, cApplier);
        } finally {
            // Records which key store backed the applied flag.
            switch (cApplier.lastFlag) {
                case 0:
                    targetKs = "Kid";
                    break;
                case 1:
                    targetKs = "AndroidKS";
                    break;
                case 2:
                    targetKs = "AndroidKS_EC";
                    break;
                case 3:
                    targetKs = "Huks_EC";
                    break;
                // An unknown flag, for example 5, makes apply throw, but this finally block still
                // runs and sets keyStoreName to the empty string.
                default:
                    targetKs = "";
                    break;
            }
            keyStoreName = targetKs;
        }
        return result;
    }
}
