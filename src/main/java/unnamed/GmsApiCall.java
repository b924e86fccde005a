/*
 * A remote call that passes execution to the client held by the registration builder. That client
 * receives the connected client and the completion that gets the Boolean result.
 */
package unnamed;

import android.os.RemoteException;

import androidx.annotation.NonNull;

public final class GmsApiCall extends RemoteApiCall {
  public final CallRegistration.Builder clientBuilder;

  public GmsApiCall(CallRegistration.Builder clientBuilder, ApiClientBuilder.ApiBuilder apiBuilder) {
    super(apiBuilder);
    this.clientBuilder = clientBuilder;
  }

  @Override
  public final void doExecute(
      @NonNull com.google.android.gms.common.api.a.b_2 client,
      @NonNull TaskCompletion<Boolean> completion)
      throws RemoteException {
    CallRegistration.Builder.getClient(clientBuilder).execute(client, completion);
  }
}
