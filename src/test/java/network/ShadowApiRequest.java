package network;

import com.app.taoappvip.utils.HttpCallbacks;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

/** Keeps the request a job builds and the callback it hands over, instead of sending it. */
@Implements(ApiRequest.class)
public class ShadowApiRequest {
    public static volatile ApiRequest request;
    public static volatile HttpCallbacks.ResponseCallback<?> callback;
    /** How many requests were built. */
    public static volatile int sent;

    @RealObject
    private ApiRequest real;

    @Implementation
    protected ApiRequest.Call build() {
        request = real;
        sent++;
        return cb -> callback = cb;
    }
}
