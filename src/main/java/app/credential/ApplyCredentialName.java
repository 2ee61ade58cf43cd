/*
 * Names the operation "applyCredential" by overriding the OperationName name getter.
 */
package app.credential;

import event.OperationName;

public final class ApplyCredentialName extends OperationName {
    @Override
    public final String getName() {
        return "applyCredential";
    }
}
