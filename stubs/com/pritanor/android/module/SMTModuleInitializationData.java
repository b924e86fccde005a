// Stand-in for the Smartech message SDK's module start data, which no registry serves.
package com.pritanor.android.module;

import android.content.Context;

public class SMTModuleInitializationData {
    private final Context context;

    public SMTModuleInitializationData(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }
}
