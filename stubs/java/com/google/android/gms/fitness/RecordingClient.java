// Stand-in for Google Fit's Recording API: no fitness service on this host; a subscription is kept in memory for
// the process and nothing is ever recorded under it.
package com.google.android.gms.fitness;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.fitness.data.DataType;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.HashSet;
import java.util.Set;

public class RecordingClient {
    private static final Set<String> SUBSCRIPTIONS = new HashSet<>();
    private final GoogleSignInAccount account;

    RecordingClient(GoogleSignInAccount account) {
        this.account = account;
    }

    public Task<Void> subscribe(DataType dataType) {
        synchronized (SUBSCRIPTIONS) {
            SUBSCRIPTIONS.add(dataType.getName());
        }
        return Tasks.forResult(null);
    }
}
