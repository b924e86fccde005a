/*
 * An EventCallback that ignores value, response and options events and returns each response
 * unchanged. It fits where a callback is required but no handling is wanted.
 */
package unnamed;

import org.jetbrains.annotations.ApiStatus;

@ApiStatus.Internal
public final class NoOpCallback implements EventCallback {

    public NoOpCallback() {
    }

    @Override
    public void onValue(EventContext eventContext, EventValue eventValue) {

    }

    @Override
    public void onResponse(EventContext eventContext, Response4 response) {

    }

    @Override
    public Response4 processResponse(Response4 response) {
        return response;
    }

    @Override
    public void onOptions(EventContext eventContext, EventOptions eventOptions) {

    }

}
