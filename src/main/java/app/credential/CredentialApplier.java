/*
 * Routes a credential request to one of four inner appliers chosen by an integer flag. The
 * constructor registers each applier once with the config's client, context and network
 * capability. apply records the flag, looks it up and delegates, passing this dispatcher along to
 * the chosen applier.
 */
package app.credential;

import android.content.Context;

import com.huawei.wisesecurity.ucs.credential.Credential;
import com.huawei.wisesecurity.ucs.credential.CredentialClient;
import com.huawei.wisesecurity.ucs.credential.outer.NetworkCapability;

import java.util.HashMap;

import exception.CredentialException;

public final class CredentialApplier {
    public final NetworkCapability capability;
    public final HashMap appliers;
    /**
     * Flag of the most recent apply call, kept even when the lookup fails; CredentialRequester
     * reads it afterwards.
     */
    public int lastFlag;

    public CredentialApplier(ApplierConfig config) throws CredentialException {
        appliers = new HashMap();
        CredentialClient client = config.client;
        Context context = config.context;
        NetworkCapability cap = config.capability;
        CredentialHelper helper = config.cryptoHelper;
        capability = cap;
        appliers.put(0, new KidCredentialApplier(client, context, cap, helper));
        appliers.put(1, new KeyStoreCredentialApplier(client, context, cap));
        // Flags 2 and 3 use the same applier type and differ only in its last constructor
        // argument.
        appliers.put(2, new EcCredentialApplier(client, context, cap, 1));
        appliers.put(3, new EcCredentialApplier(client, context, cap, 0));
    }

    public final Credential apply(int flag, String host, String scene, String pubKey, String caName, CredentialApplier applier) throws CredentialException {
        // Set before the lookup, so an unknown flag such as 7 still leaves lastFlag at 7 when the
        // exception is thrown.
        lastFlag = flag;
        InnerCredentialApplier inner = (InnerCredentialApplier) appliers.get(flag);
        if (inner == null) {
            throw new CredentialException(2001L, "applyCredential get inner error, apply flag not found.");
        }
        return inner.applyCredential(host, scene, pubKey, caName, applier);
    }

    public static final class ApplierConfig {
        public Context context;
        public NetworkCapability capability;
        public CredentialHelper cryptoHelper;
        public CredentialClient client;
    }
}
