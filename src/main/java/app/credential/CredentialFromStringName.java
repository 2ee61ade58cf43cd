/*
 * Names the operation "credentialFromString" by overriding the OperationName name getter.
 */
package app.credential;

import event.OperationName;

public final class CredentialFromStringName extends OperationName {
    @Override
    public final String getName() {
        return "credentialFromString";
    }
}
