package unnamed;

import android.os.AsyncTask;

import io.flutter.plugin.common.MethodChannel;

/**
 * Reads the instance id off the main thread (it may wait on Firebase) and answers the channel
 * call with it on the main thread.
 */
public class InstanceIdTask extends AsyncTask<InstanceIdTask.Params, Void, String> {
    public MethodChannel.Result result;

    @Override
    public String doInBackground(Params... params) {
        result = params[0].result;
        return params[0].provider.getInstanceId();
    }

    @Override
    public void onPostExecute(String instanceId) {
        result.success(instanceId);
    }

    public static class Params {
        public final KeyStoreHelper provider;
        public final MethodChannel.Result result;

        public Params(KeyStoreHelper provider, MethodChannel.Result result) {
            this.provider = provider;
            this.result = result;
        }
    }
}
