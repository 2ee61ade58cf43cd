// Stand-in for Google Fit's FitnessOptions (not served on Maven Central): the Google Sign-In extension that names the
// fitness data types asked for; its implied scopes are the fitness activity scopes (read, or read/write).
package com.google.android.gms.fitness;

import android.os.Bundle;
import com.google.android.gms.auth.api.signin.GoogleSignInOptionsExtension;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.fitness.data.DataType;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class FitnessOptions implements GoogleSignInOptionsExtension {
    public static final int ACCESS_READ = 0;
    public static final int ACCESS_WRITE = 1;

    private static final String SCOPE_ACTIVITY_READ = "https://www.googleapis.com/auth/fitness.activity.read";
    private static final String SCOPE_ACTIVITY_READ_WRITE = "https://www.googleapis.com/auth/fitness.activity.write";

    private final Map<String, Integer> dataTypes;

    private FitnessOptions(Map<String, Integer> dataTypes) {
        this.dataTypes = dataTypes;
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public int getExtensionType() {
        return FITNESS;
    }

    @Override
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        for (Map.Entry<String, Integer> entry : dataTypes.entrySet()) bundle.putInt(entry.getKey(), entry.getValue());
        return bundle;
    }

    @Override
    public List<Scope> getImpliedScopes() {
        List<Scope> scopes = new ArrayList<>();
        if (!dataTypes.isEmpty()) scopes.add(new Scope(SCOPE_ACTIVITY_READ));
        if (dataTypes.containsValue(ACCESS_WRITE)) scopes.add(new Scope(SCOPE_ACTIVITY_READ_WRITE));
        return scopes;
    }

    public static final class Builder {
        private final Map<String, Integer> dataTypes = new LinkedHashMap<>();

        public Builder addDataType(DataType dataType) {
            return addDataType(dataType, ACCESS_READ);
        }

        public Builder addDataType(DataType dataType, int access) {
            Integer old = dataTypes.get(dataType.getName());
            dataTypes.put(dataType.getName(), old != null && old == ACCESS_WRITE ? ACCESS_WRITE : access);
            return this;
        }

        public FitnessOptions build() {
            return new FitnessOptions(new LinkedHashMap<>(dataTypes));
        }
    }
}
