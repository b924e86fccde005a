// Stand-in for the Smartech message SDK's module base, which no registry serves.
package com.pritanor.android.module;

public abstract class SMTModule {
    protected String[] publishingEvents = new String[0];

    public void init(SMTModuleInitializationData initializationData, IMessageBroker messageBroker) {
    }

    public abstract String getCode();

    public abstract String[] getSubscribingEvents();

    public abstract String[] getPublishingEvents();

    public abstract boolean handleEventData(String event, Object data);
}
