// Stand-in for the Smartech message SDK's module message broker, which no registry serves.
package com.pritanor.android.module;

public interface IMessageBroker {
}
