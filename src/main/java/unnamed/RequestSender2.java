/*
 * Sends remove, set and update requests. Validation and value conversion happen on the calling
 * thread, and the actual send is queued on the executor. Each call wraps its callback with
 * Checks.wrapCallback and returns the task from that pair at once, before the queued send runs.
 * The overloads without a callback pass null, and the set overloads choose a priority node.
 */
package unnamed;

import java.util.Map;

public class RequestSender2 {
    public TaskExecutor executor;
    public ApiService2 service;

    public RequestSender2(TaskExecutor executor, ApiService2 service) {
        this.executor = executor;
        this.service = service;
    }

    public final TaskSource<Void> sendRequest(Request2.RequestCallback callback) {
        // Wrapping before scheduling lets the caller get the task immediately, and the queued
        // runnable reports through the same pair's callback.
        CallbackTaskPair task = Checks.wrapCallback(callback);
        executor.schedule(new Runnable() {
            @Override
            public void run() {
                executor.sendRemove(service, (Request2.RequestCallback) task.getCallback());
            }
        });
        return (TaskSource<Void>) task.getTask();
    }

    public TaskSource<Void> send() {
        return sendRequest(null);
    }

    public final TaskSource<Void> sendWithValue(Object value, Node2 valueNode, Request2.RequestCallback callback) {
        // These checks run synchronously, so an invalid path or value fails in the caller before
        // anything is queued.
        WriteValidation.checkWritablePath(service);
        PathValidation.checkValue(service, value);
        Object obj = ValueConverter.toPlainValue(value);
        WriteValidation.checkWritableValue(obj);
        // The node is built on the calling thread, and the runnable captures the finished node
        // instead of the raw value.
        Node2 snappedValueNode = RangeSnapper.toNode(obj, valueNode);
        CallbackTaskPair task = Checks.wrapCallback(callback);
        executor.schedule(new Runnable() {
            @Override
            public void run() {
                executor.sendSet(service, snappedValueNode, (Request2.RequestCallback) task.getCallback());
            }
        });
        return (TaskSource<Void>) task.getTask();
    }

    public TaskSource<Void> sendObject(Object value) {
        // The three set overloads differ only in the priority node: empty, from a number, or from
        // a text.
        return sendWithValue(value, Priorities.empty(), null);
    }

    public TaskSource<Void> sendDouble(Object value, double priority) {
        return sendWithValue(value, Priorities.fromNumber(service, priority), null);
    }

    public TaskSource<Void> sendString(Object value, String priority) {
        return sendWithValue(value, Priorities.fromText(service, priority), null);
    }

    public final TaskSource<Void> sendMapWithCallback(final Map<String, Object> object, Request2.RequestCallback callback) {
        // The result of checkUpdate is what gets sent; the original map is passed along too as the
        // last argument of sendUpdate.
        final Map noDotMap = WriteValidation.checkUpdate(service, object);
        CallbackTaskPair task = Checks.wrapCallback(callback);
        executor.schedule(new Runnable() {
            @Override
            public void run() {
                executor.sendUpdate(service, noDotMap, (Request2.RequestCallback) task.getCallback(), object);
            }
        });
        return (TaskSource<Void>) task.getTask();
    }

    public TaskSource<Void> sendMap(Map<String, Object> object) {
        return sendMapWithCallback(object, null);
    }
}
