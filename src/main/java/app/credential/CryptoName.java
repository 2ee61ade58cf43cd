/*
 * Names the operation "crypto" by overriding the OperationName name getter.
 */
package app.credential;

import event.OperationName;

public final class CryptoName extends OperationName {
    @Override
    public final String getName() {
        return "crypto";
    }
}
